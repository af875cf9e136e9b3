/*
 * Registers VideoViewModel with Dagger. BindsModule places it in a map of ViewModel bindings keyed
 * by its fully qualified class name, and KeyModule contributes that name to a set of strings.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal returned by KeyModule.provide must match exactly; both have to be
     * edited together if the class is renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.VideoViewModel")
    public abstract ViewModel binds(VideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.VideoViewModel";
    }
  }
}

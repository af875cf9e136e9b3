/*
 * Registers RecycleBinViewModel with Dagger. BindsModule enters it into a string-keyed map of
 * ViewModel bindings, and KeyModule adds the matching fully qualified class name to a set of
 * strings.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecycleBinViewModel_HiltModules {
  private RecycleBinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal here duplicates the string returned by KeyModule.provide; keep the two equal
     * when renaming or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.RecycleBinViewModel")
    public abstract ViewModel binds(RecycleBinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.RecycleBinViewModel";
    }
  }
}

/*
 * Registers ZipFileViewModel with Dagger. BindsModule binds it into a string-keyed map of
 * ViewModel bindings, and KeyModule adds the same fully qualified class name to a set of strings.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZipFileViewModel_HiltModules {
  private ZipFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key duplicates the string returned by KeyModule.provide; the two literals must be
     * kept identical by hand.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.ZipFileViewModel")
    public abstract ViewModel binds(ZipFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.ZipFileViewModel";
    }
  }
}

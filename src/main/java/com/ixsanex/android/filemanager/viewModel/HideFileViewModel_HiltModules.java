/*
 * Registers HideFileViewModel by fully qualified class name. BindsModule puts it into a
 * String-keyed ViewModel map, and KeyModule adds the same name to a String set.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HideFileViewModel_HiltModules {
  private HideFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.HideFileViewModel")
    public abstract ViewModel binds(HideFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.HideFileViewModel";
    }
  }
}

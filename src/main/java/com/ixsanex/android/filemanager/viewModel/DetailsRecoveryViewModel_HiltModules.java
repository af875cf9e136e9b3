/*
 * Adds DetailsRecoveryViewModel to Hilt's view model lookup. BindsModule keys it by fully
 * qualified class name in a ViewModel map, and KeyModule adds that name to a String set.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsRecoveryViewModel_HiltModules {
  private DetailsRecoveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.DetailsRecoveryViewModel")
    public abstract ViewModel binds(DetailsRecoveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string and the StringKey in BindsModule must match exactly, so renaming or moving the
     * class means changing both.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.DetailsRecoveryViewModel";
    }
  }
}

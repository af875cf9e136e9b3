/*
 * Registers FileRecoveryViewModel with Hilt's view model lookup. BindsModule maps its fully
 * qualified class name to the instance, and KeyModule adds that same name to a String set of keys.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FileRecoveryViewModel_HiltModules {
  private FileRecoveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.FileRecoveryViewModel")
    public abstract ViewModel binds(FileRecoveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey used in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.FileRecoveryViewModel";
    }
  }
}

/*
 * Registers HistoryFileViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * view model in a ViewModel map, and KeyModule adds that name to a String set.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryFileViewModel_HiltModules {
  private HistoryFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule.provide() share one literal; keep them equal if the class is moved or
     * renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.HistoryFileViewModel")
    public abstract ViewModel binds(HistoryFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.HistoryFileViewModel";
    }
  }
}

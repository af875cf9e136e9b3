/*
 * Registers AnalyticsViewModel under its fully qualified class name. BindsModule puts the instance
 * into a String-keyed ViewModel map, and KeyModule adds the same name to a String set.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnalyticsViewModel_HiltModules {
  private AnalyticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(); otherwise the map entry and
     * the set entry no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.AnalyticsViewModel")
    public abstract ViewModel binds(AnalyticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.AnalyticsViewModel";
    }
  }
}

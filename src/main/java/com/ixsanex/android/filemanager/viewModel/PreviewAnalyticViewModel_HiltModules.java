/*
 * Registers PreviewAnalyticViewModel with Dagger. BindsModule adds it to a string-keyed map of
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

public final class PreviewAnalyticViewModel_HiltModules {
  private PreviewAnalyticViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by provide below are duplicate literals; if one changes
     * and the other does not, the two entries stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.PreviewAnalyticViewModel")
    public abstract ViewModel binds(PreviewAnalyticViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.PreviewAnalyticViewModel";
    }
  }
}

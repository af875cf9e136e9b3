/*
 * Registers RecentFileViewModel with Dagger. BindsModule maps the view model under its fully
 * qualified class name into a map of ViewModel bindings, and KeyModule puts that same name into a
 * set of strings.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentFileViewModel_HiltModules {
  private RecentFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the literal returned by KeyModule.provide; nothing in this
     * code enforces that match.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.RecentFileViewModel")
    public abstract ViewModel binds(RecentFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.RecentFileViewModel";
    }
  }
}

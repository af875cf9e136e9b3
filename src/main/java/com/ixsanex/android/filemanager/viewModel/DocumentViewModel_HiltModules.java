/*
 * Makes DocumentViewModel reachable through Hilt. BindsModule stores it in a ViewModel map under
 * its fully qualified class name, and KeyModule adds the same name to a String set.
 */
package com.ixsanex.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentViewModel_HiltModules {
  private DocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the literal class name, so a rename or package move must update both this key and
     * KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsanex.android.filemanager.viewModel.DocumentViewModel")
    public abstract ViewModel binds(DocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixsanex.android.filemanager.viewModel.DocumentViewModel";
    }
  }
}

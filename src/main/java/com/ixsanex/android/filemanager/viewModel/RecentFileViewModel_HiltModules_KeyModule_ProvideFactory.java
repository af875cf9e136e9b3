/*
 * Offers the RecentFileViewModel key string to Dagger as a Factory. get() and provide() both
 * return KeyModule.provide() after a non-null check, and create() returns one shared instance.
 */
package com.ixsanex.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check fails fast if the @Provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(RecentFileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final RecentFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides FileRecoveryViewModel's key string to Dagger through one shared factory. Both get() and
 * the static provide() read KeyModule.provide() on each call.
 */
package com.ixsanex.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileRecoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileRecoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // NullPointerException is thrown if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(FileRecoveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final FileRecoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileRecoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

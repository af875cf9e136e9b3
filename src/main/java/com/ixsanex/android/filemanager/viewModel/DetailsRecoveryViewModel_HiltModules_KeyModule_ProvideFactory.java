/*
 * Hands DetailsRecoveryViewModel's key string to Dagger through one shared factory object. get()
 * and the static provide() both read KeyModule.provide() on each call.
 */
package com.ixsanex.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsRecoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsRecoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provides method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DetailsRecoveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final DetailsRecoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsRecoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

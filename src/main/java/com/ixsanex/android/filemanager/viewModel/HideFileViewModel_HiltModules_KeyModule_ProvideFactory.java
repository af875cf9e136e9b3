/*
 * Gives Dagger HideFileViewModel's key string from one shared, stateless factory; get() simply
 * calls the static provide().
 */
package com.ixsanex.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HideFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HideFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return with NullPointerException.
    return Preconditions.checkNotNullFromProvides(HideFileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built once, when create() first runs.
   */
  private static final class InstanceHolder {
    private static final HideFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HideFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

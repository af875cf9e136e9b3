/*
 * Supplies the RecycleBinViewModel key string to Dagger as a Factory. get() and the static
 * provide() both return KeyModule.provide() after a non-null check, and create() always returns
 * one shared instance.
 */
package com.ixsanex.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecycleBinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecycleBinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, so null is never contributed to the key
    // set.
    return Preconditions.checkNotNullFromProvides(RecycleBinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and INSTANCE with it, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final RecycleBinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecycleBinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

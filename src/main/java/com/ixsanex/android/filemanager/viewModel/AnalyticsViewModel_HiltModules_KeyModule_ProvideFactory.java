/*
 * Supplies AnalyticsViewModel's key string to Dagger through one shared, stateless factory. get()
 * and the static provide() both read KeyModule.provide().
 */
package com.ixsanex.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, when create() first runs, so every create() returns the
   * same object.
   */
  private static final class InstanceHolder {
    private static final AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

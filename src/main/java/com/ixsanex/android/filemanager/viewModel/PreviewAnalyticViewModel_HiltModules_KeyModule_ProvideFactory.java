/*
 * Hands the PreviewAnalyticViewModel key string to Dagger as a Factory. Both get() and the static
 * provide() delegate to KeyModule.provide() and apply a non-null check, while create() returns a
 * single shared instance.
 */
package com.ixsanex.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewAnalyticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewAnalyticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of returning if KeyModule.provide() ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(PreviewAnalyticViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder defers creating INSTANCE until create() first reads it, and the JVM does so only
   * once.
   */
  private static final class InstanceHolder {
    private static final PreviewAnalyticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewAnalyticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

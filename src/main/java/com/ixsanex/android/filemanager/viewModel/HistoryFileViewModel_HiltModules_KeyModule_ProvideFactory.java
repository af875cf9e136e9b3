/*
 * Supplies HistoryFileViewModel's key string to Dagger through a single shared factory. get() and
 * the static provide() both call KeyModule.provide().
 */
package com.ixsanex.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from that method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(HistoryFileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created once, lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final HistoryFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

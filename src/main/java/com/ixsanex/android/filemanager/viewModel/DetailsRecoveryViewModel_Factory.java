/*
 * Constructs DetailsRecoveryViewModel objects for Dagger. get() fetches a Context from the stored
 * provider at call time and forwards it to newInstance, so no instance is reused between calls.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsRecoveryViewModel_Factory implements Factory<DetailsRecoveryViewModel> {
  private final Provider<Context> contextProvider;

  public DetailsRecoveryViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailsRecoveryViewModel get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create() only wraps the provider; no Context is read until get() runs.
   */
  public static DetailsRecoveryViewModel_Factory create(Provider<Context> contextProvider) {
    return new DetailsRecoveryViewModel_Factory(contextProvider);
  }

  public static DetailsRecoveryViewModel newInstance(Context context) {
    return new DetailsRecoveryViewModel(context);
  }
}

/*
 * Builds FileRecoveryViewModel objects for Dagger. get() takes a Context from the injected
 * provider at call time and passes it to newInstance, so two calls give two separate view models.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRecoveryViewModel_Factory implements Factory<FileRecoveryViewModel> {
  private final Provider<Context> contextProvider;

  public FileRecoveryViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRecoveryViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static FileRecoveryViewModel_Factory create(Provider<Context> contextProvider) {
    return new FileRecoveryViewModel_Factory(contextProvider);
  }

  /**
   * Usable without Dagger when a Context is already at hand.
   */
  public static FileRecoveryViewModel newInstance(Context context) {
    return new FileRecoveryViewModel(context);
  }
}

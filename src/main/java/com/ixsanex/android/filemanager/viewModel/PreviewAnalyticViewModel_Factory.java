/*
 * Builds PreviewAnalyticViewModel instances for Dagger from a single Repository provider. Each
 * get() call fetches a Repository and constructs a new view model through newInstance.
 */
package com.ixsanex.android.filemanager.viewModel;

import com.ixsanex.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewAnalyticViewModel_Factory implements Factory<PreviewAnalyticViewModel> {
  /**
   * Stored as a Provider rather than a Repository, so a value is requested on each get() call
   * instead of once when the factory is built.
   */
  private final Provider<Repository> mainRepositoryProvider;

  public PreviewAnalyticViewModel_Factory(Provider<Repository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public PreviewAnalyticViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static PreviewAnalyticViewModel_Factory create(
      Provider<Repository> mainRepositoryProvider) {
    return new PreviewAnalyticViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * A static entry point that constructs the view model directly from a Repository the caller
   * already holds, without using any provider.
   */
  public static PreviewAnalyticViewModel newInstance(Repository mainRepository) {
    return new PreviewAnalyticViewModel(mainRepository);
  }
}

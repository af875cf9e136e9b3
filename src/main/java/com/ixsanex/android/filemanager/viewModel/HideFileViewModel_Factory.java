/*
 * Builds HideFileViewModel objects for Dagger from a Repository provider alone, with no Context.
 * get() reads the provider on every call and passes the result to newInstance, giving a new view
 * model each time.
 */
package com.ixsanex.android.filemanager.viewModel;

import com.ixsanex.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideFileViewModel_Factory implements Factory<HideFileViewModel> {
  private final Provider<Repository> repositoryProvider;

  public HideFileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HideFileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HideFileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new HideFileViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a Repository.
   */
  public static HideFileViewModel newInstance(Repository repository) {
    return new HideFileViewModel(repository);
  }
}

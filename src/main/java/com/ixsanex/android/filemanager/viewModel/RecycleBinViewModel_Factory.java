/*
 * Builds RecycleBinViewModel instances for Dagger. Each get() call takes a Repository from the
 * provider and passes it to newInstance, which always constructs a new view model.
 */
package com.ixsanex.android.filemanager.viewModel;

import com.ixsanex.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecycleBinViewModel_Factory implements Factory<RecycleBinViewModel> {
  /**
   * The provider is kept instead of a Repository so that resolving the dependency waits until
   * get() is called.
   */
  private final Provider<Repository> repositoryProvider;

  public RecycleBinViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecycleBinViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecycleBinViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RecycleBinViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable without Dagger: it takes a ready Repository and builds the view model directly.
   */
  public static RecycleBinViewModel newInstance(Repository repository) {
    return new RecycleBinViewModel(repository);
  }
}

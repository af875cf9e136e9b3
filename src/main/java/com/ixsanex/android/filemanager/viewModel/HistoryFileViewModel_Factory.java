/*
 * Creates HistoryFileViewModel objects for Dagger from a Context provider and a Repository
 * provider. get() queries both on every call and forwards the values to newInstance, so each call
 * produces a separate view model.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import com.ixsanex.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFileViewModel_Factory implements Factory<HistoryFileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  public HistoryFileViewModel_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryFileViewModel get() {
    // Context is fetched before Repository, in the constructor's parameter order.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is read from them until get() runs.
   */
  public static HistoryFileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    return new HistoryFileViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static HistoryFileViewModel newInstance(Context context, Repository repository) {
    return new HistoryFileViewModel(context, repository);
  }
}

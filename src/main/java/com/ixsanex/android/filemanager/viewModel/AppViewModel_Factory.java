/*
 * Builds AppViewModel objects for Dagger from two providers, one for Context and one for
 * Repository. get() reads both on each call and passes them to newInstance, so each call yields a
 * new view model.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import com.ixsanex.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  public AppViewModel_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppViewModel get() {
    // Both providers are queried on every call, Context before Repository, matching the parameter
    // order of the AppViewModel constructor.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static AppViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    return new AppViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * newInstance skips the providers, so callers can pass both dependencies directly.
   */
  public static AppViewModel newInstance(Context context, Repository repository) {
    return new AppViewModel(context, repository);
  }
}

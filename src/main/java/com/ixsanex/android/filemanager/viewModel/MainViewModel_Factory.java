/*
 * Builds MainViewModel instances for Dagger. Each get() call asks the Context provider and then
 * the Repository provider for a value, and passes both to newInstance, which constructs a new view
 * model. Repeated calls therefore never return the same MainViewModel, though they may share
 * whatever objects the providers reuse.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import com.ixsanex.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> mainRepositoryProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<Repository> mainRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are queried at this point, not in the constructor, so each view model receives
    // values current at the time of the call.
    return newInstance(contextProvider.get(), mainRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Repository> mainRepositoryProvider) {
    return new MainViewModel_Factory(contextProvider, mainRepositoryProvider);
  }

  public static MainViewModel newInstance(Context context, Repository mainRepository) {
    return new MainViewModel(context, mainRepository);
  }
}

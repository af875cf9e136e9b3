/*
 * Builds MessageActiveViewModel instances for Dagger. Each get() call fetches a Repository and a
 * Context from their providers and passes them to newInstance, which constructs a new view model
 * every time.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import com.ixsanex.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageActiveViewModel_Factory implements Factory<MessageActiveViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MessageActiveViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageActiveViewModel get() {
    // Repository is passed before Context, the reverse of MainViewModel_Factory, because the
    // arguments follow this view model's own constructor order; swapping them would not compile.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static MessageActiveViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new MessageActiveViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static MessageActiveViewModel newInstance(Repository repository, Context context) {
    return new MessageActiveViewModel(repository, context);
  }
}

/*
 * Supplies DocumentViewModel instances to Dagger. Each get() reads the Context provider and passes
 * the result to newInstance, which calls the constructor directly, so every call returns a new
 * object.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  /**
   * Read on every call to get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public DocumentViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static DocumentViewModel_Factory create(Provider<Context> contextProvider) {
    return new DocumentViewModel_Factory(contextProvider);
  }

  public static DocumentViewModel newInstance(Context context) {
    return new DocumentViewModel(context);
  }
}

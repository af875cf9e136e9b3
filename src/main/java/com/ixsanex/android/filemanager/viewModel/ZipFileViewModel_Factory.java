/*
 * Builds ZipFileViewModel instances for Dagger. Each get() call obtains a Context from the
 * provider and constructs a new view model through newInstance.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipFileViewModel_Factory implements Factory<ZipFileViewModel> {
  private final Provider<Context> contextProvider;

  public ZipFileViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZipFileViewModel get() {
    // The Context is requested at call time, not stored when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static ZipFileViewModel_Factory create(Provider<Context> contextProvider) {
    return new ZipFileViewModel_Factory(contextProvider);
  }

  public static ZipFileViewModel newInstance(Context context) {
    return new ZipFileViewModel(context);
  }
}

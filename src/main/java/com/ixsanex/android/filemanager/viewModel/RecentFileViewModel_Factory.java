/*
 * Builds RecentFileViewModel instances for Dagger. Each get() call takes a Context from its
 * provider and constructs a fresh view model through newInstance.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentFileViewModel_Factory implements Factory<RecentFileViewModel> {
  private final Provider<Context> contextProvider;

  public RecentFileViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentFileViewModel get() {
    // The Context is fetched on every call rather than cached, so each view model gets whatever
    // the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static RecentFileViewModel_Factory create(Provider<Context> contextProvider) {
    return new RecentFileViewModel_Factory(contextProvider);
  }

  public static RecentFileViewModel newInstance(Context context) {
    return new RecentFileViewModel(context);
  }
}

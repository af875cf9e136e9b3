/*
 * Builds AnalyticsViewModel objects for Dagger. get() asks the stored Context provider for a value
 * on each call and passes it to newInstance, so every call returns a new view model.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  private final Provider<Context> contextProvider;

  public AnalyticsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    // The Context is fetched when get() is called, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static AnalyticsViewModel_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsViewModel_Factory(contextProvider);
  }

  public static AnalyticsViewModel newInstance(Context context) {
    return new AnalyticsViewModel(context);
  }
}

/*
 * Builds VideoViewModel instances for Dagger. Each get() call reads a Context from the provider
 * and constructs a new view model through newInstance.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<Context> contextProvider;

  public VideoViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoViewModel get() {
    // The provider is consulted per call, so the factory itself never holds a Context.
    return newInstance(contextProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<Context> contextProvider) {
    return new VideoViewModel_Factory(contextProvider);
  }

  public static VideoViewModel newInstance(Context context) {
    return new VideoViewModel(context);
  }
}

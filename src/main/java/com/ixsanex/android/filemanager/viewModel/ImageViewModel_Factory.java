/*
 * Builds ImageViewModel objects for Dagger. get() reads the stored Context provider when called
 * and hands the value to newInstance, producing a new view model on each call.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  private final Provider<Context> contextProvider;

  public ImageViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageViewModel get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Stores the provider only; no Context is read here.
   */
  public static ImageViewModel_Factory create(Provider<Context> contextProvider) {
    return new ImageViewModel_Factory(contextProvider);
  }

  public static ImageViewModel newInstance(Context context) {
    return new ImageViewModel(context);
  }
}

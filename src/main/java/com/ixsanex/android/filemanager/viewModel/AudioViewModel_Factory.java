/*
 * Creates AudioViewModel instances for Dagger. get() pulls a Context from the injected provider
 * and passes it to newInstance, producing a new view model each time.
 */
package com.ixsanex.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  private final Provider<Context> contextProvider;

  public AudioViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static AudioViewModel_Factory create(Provider<Context> contextProvider) {
    return new AudioViewModel_Factory(contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build the view model without a provider.
   */
  public static AudioViewModel newInstance(Context context) {
    return new AudioViewModel(context);
  }
}

/*
 * Exposes the MessageActiveViewModel key string to Dagger as a Factory. get() and the static
 * provide() both return KeyModule.provide() after a non-null check, and create() always returns
 * one shared instance.
 */
package com.ixsanex.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageActiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageActiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method yields null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(MessageActiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final MessageActiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageActiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

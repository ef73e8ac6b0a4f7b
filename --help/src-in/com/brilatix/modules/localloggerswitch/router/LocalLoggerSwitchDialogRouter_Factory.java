package com.brilatix.modules.localloggerswitch.router;

import com.brilatix.modules.localloggerswitch.view.LocalLoggerSwitchDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a router bound to the dialog fragment it will navigate from.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalLoggerSwitchDialogRouter_Factory implements Factory<LocalLoggerSwitchDialogRouter> {
  public final Provider<LocalLoggerSwitchDialogFragment> fragmentProvider;

  public LocalLoggerSwitchDialogRouter_Factory(
      Provider<LocalLoggerSwitchDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalLoggerSwitchDialogRouter get() {
    // A new router per call; the component wraps this factory in a double check to keep one.
    return newInstance(fragmentProvider.get());
  }

  public static LocalLoggerSwitchDialogRouter_Factory create(
      Provider<LocalLoggerSwitchDialogFragment> fragmentProvider) {
    return new LocalLoggerSwitchDialogRouter_Factory(fragmentProvider);
  }

  // Lets callers build a router from a fragment without a provider.
  public static LocalLoggerSwitchDialogRouter newInstance(
      LocalLoggerSwitchDialogFragment fragment) {
    return new LocalLoggerSwitchDialogRouter(fragment);
  }
}

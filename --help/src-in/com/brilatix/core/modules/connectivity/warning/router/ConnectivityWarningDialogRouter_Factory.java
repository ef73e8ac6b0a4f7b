package com.brilatix.core.modules.connectivity.warning.router;

import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the warning router; it needs the dialog fragment bound through the
 * subcomponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityWarningDialogRouter_Factory implements Factory<ConnectivityWarningDialogRouter> {
  public final Provider<ConnectivityWarningDialogFragment> dialogFragmentProvider;

  public ConnectivityWarningDialogRouter_Factory(
      Provider<ConnectivityWarningDialogFragment> dialogFragmentProvider) {
    this.dialogFragmentProvider = dialogFragmentProvider;
  }

  @Override
  public ConnectivityWarningDialogRouter get() {
    // A new router is created per get(); scoping comes from the module's bindRouter, not from this
    // factory.
    return newInstance(dialogFragmentProvider.get());
  }

  public static ConnectivityWarningDialogRouter_Factory create(
      Provider<ConnectivityWarningDialogFragment> dialogFragmentProvider) {
    return new ConnectivityWarningDialogRouter_Factory(dialogFragmentProvider);
  }

  // Direct construction path used when the fragment is already in hand.
  public static ConnectivityWarningDialogRouter newInstance(
      ConnectivityWarningDialogFragment dialogFragment) {
    return new ConnectivityWarningDialogRouter(dialogFragment);
  }
}

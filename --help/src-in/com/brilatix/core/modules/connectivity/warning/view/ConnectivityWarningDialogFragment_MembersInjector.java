package com.brilatix.core.modules.connectivity.warning.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.connectivity.warning.contract.ConnectivityWarningDialogContract;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills four fields on the warning dialog fragment; run inject from the component before these
 * fields are read.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityWarningDialogFragment_MembersInjector implements MembersInjector<ConnectivityWarningDialogFragment> {
  public final Provider<ConnectivityWarningDialogContract.Presenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<PrimaryColorProvider> colorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConnectivityWarningDialogFragment_MembersInjector(
      Provider<ConnectivityWarningDialogContract.Presenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<PrimaryColorProvider> colorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorProvider = colorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ConnectivityWarningDialogFragment> create(
      Provider<ConnectivityWarningDialogContract.Presenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<PrimaryColorProvider> colorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConnectivityWarningDialogFragment_MembersInjector(presenterProvider, fontsProvider, colorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ConnectivityWarningDialogFragment instance) {
    // Fields are set in declaration order; presenter first, then fonts, color and preferences.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorProvider(instance, colorProvider.get());
    // SharedPreferences is taken from the parent graph, since this subcomponent's module binds
    // only the presenter and router.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Writes the field directly, so it must stay non-private and keep this exact name.
  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment.presenter")
  public static void injectPresenter(ConnectivityWarningDialogFragment instance,
      ConnectivityWarningDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment.fontsProvider")
  public static void injectFontsProvider(ConnectivityWarningDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment.colorProvider")
  public static void injectColorProvider(ConnectivityWarningDialogFragment instance,
      PrimaryColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  // Renaming the sharedPreferences field requires regenerating this injector, as the signature
  // string names it.
  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment.sharedPreferences")
  public static void injectSharedPreferences(ConnectivityWarningDialogFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

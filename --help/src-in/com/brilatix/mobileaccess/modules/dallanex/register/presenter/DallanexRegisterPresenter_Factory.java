package com.brilatix.mobileaccess.modules.dallanex.register.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlecontroller.DallanexSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the register presenter; providers are resolved on each get call, so scoping
 * is decided by the bound providers, not here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DallanexRegisterPresenter_Factory implements Factory<DallanexRegisterPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<DallanexSdk> dallanexSdkProvider;

  public DallanexRegisterPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<DallanexSdk> dallanexSdkProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dallanexSdkProvider = dallanexSdkProvider;
  }

  @Override
  public DallanexRegisterPresenter get() {
    // Each call asks all three providers in turn and builds a new presenter, unless the component
    // scopes it.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), dallanexSdkProvider.get());
  }

  // Static entry used by the generated component to wrap its providers without building anything
  // yet.
  public static DallanexRegisterPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<DallanexSdk> dallanexSdkProvider) {
    return new DallanexRegisterPresenter_Factory(contextProvider, sharedPreferencesProvider, dallanexSdkProvider);
  }

  // Direct construction path; argument order must match the presenter constructor's parameter
  // order.
  public static DallanexRegisterPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, DallanexSdk dallanexSdk) {
    return new DallanexRegisterPresenter(context, sharedPreferences, dallanexSdk);
  }
}

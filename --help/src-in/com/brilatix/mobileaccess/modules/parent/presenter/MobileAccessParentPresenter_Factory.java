package com.brilatix.mobileaccess.modules.parent.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.brilatix.core.di.ContactUsFlowListener;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.data.macmanager.manager.OpenpathManager;
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the parent presenter, holding one provider per constructor dependency, eleven
 * in all.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileAccessParentPresenter_Factory implements Factory<MobileAccessParentPresenter> {
  public final Provider<MACManager> macManagerProvider;

  // Unlike the other fields this name lacks the Provider suffix, yet it holds a provider of
  // DefaultBuildingUuidProvider.
  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<ContactUsFlowListener> contactUsFlowListenerProvider;

  public final Provider<LocationManager> locationManagerProvider;

  // The field is called localizationProvider but supplies LocalizedStringsProvider instances.
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<HidManager> hidManagerProvider;

  public final Provider<OpenpathManager> openpathManagerProvider;

  public final Provider<StidManager> stidManagerProvider;

  // Parameter order here must match the order used in create and in get; swapping two providers of
  // different types will not compile, but the order is still fixed by the generated component.
  public MobileAccessParentPresenter_Factory(Provider<MACManager> macManagerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<ContactUsFlowListener> contactUsFlowListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider, Provider<Context> contextProvider,
      Provider<HidManager> hidManagerProvider, Provider<OpenpathManager> openpathManagerProvider,
      Provider<StidManager> stidManagerProvider) {
    this.macManagerProvider = macManagerProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.contactUsFlowListenerProvider = contactUsFlowListenerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.contextProvider = contextProvider;
    this.hidManagerProvider = hidManagerProvider;
    this.openpathManagerProvider = openpathManagerProvider;
    this.stidManagerProvider = stidManagerProvider;
  }

  @Override
  public MobileAccessParentPresenter get() {
    // All eleven providers are resolved in declaration order on every call, so each call may build
    // new dependencies unless they are scoped elsewhere; a failing provider stops construction
    // before the presenter exists.
    return newInstance(macManagerProvider.get(), defaultBuildingUuidProvider.get(), contactUsFlowListenerProvider.get(), locationManagerProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), contextProvider.get(), hidManagerProvider.get(), openpathManagerProvider.get(), stidManagerProvider.get());
  }

  // Static creation hook the generated component uses; it only stores the providers and resolves
  // nothing.
  public static MobileAccessParentPresenter_Factory create(Provider<MACManager> macManagerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<ContactUsFlowListener> contactUsFlowListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider, Provider<Context> contextProvider,
      Provider<HidManager> hidManagerProvider, Provider<OpenpathManager> openpathManagerProvider,
      Provider<StidManager> stidManagerProvider) {
    return new MobileAccessParentPresenter_Factory(macManagerProvider, defaultBuildingUuidProvider, contactUsFlowListenerProvider, locationManagerProvider, localizationProvider, sharedPreferencesProvider, localLoggerListenerProvider, contextProvider, hidManagerProvider, openpathManagerProvider, stidManagerProvider);
  }

  // Direct construction path with already resolved values, so callers such as tests can skip
  // providers.
  public static MobileAccessParentPresenter newInstance(MACManager macManager,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      ContactUsFlowListener contactUsFlowListeners, LocationManager locationManager,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener, Context context, HidManager hidManager,
      OpenpathManager openpathManager, StidManager stidManager) {
    // Arguments go straight to the presenter constructor in this exact order; the constructor's
    // parameter order must stay in step with it.
    return new MobileAccessParentPresenter(macManager, defaultBuildingUuidProvider, contactUsFlowListeners, locationManager, localizationProvider, sharedPreferences, localLoggerListener, context, hidManager, openpathManager, stidManager);
  }
}

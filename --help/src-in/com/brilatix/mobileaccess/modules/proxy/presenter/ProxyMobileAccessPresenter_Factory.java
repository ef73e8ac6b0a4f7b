package com.brilatix.mobileaccess.modules.proxy.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the presenter; get() creates a new presenter every time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyMobileAccessPresenter_Factory implements Factory<ProxyMobileAccessPresenter> {
  // One provider per constructor dependency, kept so each value is resolved lazily when get() is
  // called.
  public final Provider<ProxySdkManager> proxySdkManagerProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<ProxyMobileAccessContract.Router> routerProvider;

  public final Provider<SalesforceListener> salesforceListenerProvider;

  public ProxyMobileAccessPresenter_Factory(Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<ProxyMobileAccessContract.Router> routerProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    this.proxySdkManagerProvider = proxySdkManagerProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.routerProvider = routerProvider;
    this.salesforceListenerProvider = salesforceListenerProvider;
  }

  // All nine providers are read on each call; the resulting instance lifetime follows their
  // scopes.
  @Override
  public ProxyMobileAccessPresenter get() {
    // The argument order must match newInstance and the presenter constructor exactly; reordering
    // two values of compatible types would compile but wire them wrongly.
    return newInstance(proxySdkManagerProvider.get(), defaultModuleCustomizationsProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), defaultBuildingUuidProvider.get(), localLoggerListenerProvider.get(), routerProvider.get(), salesforceListenerProvider.get());
  }

  // Static creation point called by generated component code with the nine providers in
  // constructor order.
  public static ProxyMobileAccessPresenter_Factory create(
      Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<ProxyMobileAccessContract.Router> routerProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    return new ProxyMobileAccessPresenter_Factory(proxySdkManagerProvider, defaultModuleCustomizationsProvider, contextProvider, sharedPreferencesProvider, localizationProvider, defaultBuildingUuidProvider, localLoggerListenerProvider, routerProvider, salesforceListenerProvider);
  }

  // Builds a presenter from already resolved values; it is also usable in tests without providers.
  public static ProxyMobileAccessPresenter newInstance(ProxySdkManager proxySdkManager,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider, Context context,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      LocalLoggerListener localLoggerListener, ProxyMobileAccessContract.Router router,
      SalesforceListener salesforceListener) {
    return new ProxyMobileAccessPresenter(proxySdkManager, defaultModuleCustomizationsProvider, context, sharedPreferences, localizationProvider, defaultBuildingUuidProvider, localLoggerListener, router, salesforceListener);
  }
}

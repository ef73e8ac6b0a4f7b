package com.brilatix.modules.settings.router;

import com.brilatix.core.di.SalesforceListener;
import com.brilatix.modules.settings.view.SettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a router from a fragment and a listener, each resolved at get() time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  public final Provider<SettingsFragment> fragmentProvider;

  public final Provider<SalesforceListener> salesforceListenerProvider;

  // Keeps the providers, not their values, so a changed binding is seen on the next get().
  public SettingsRouter_Factory(Provider<SettingsFragment> fragmentProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.salesforceListenerProvider = salesforceListenerProvider;
  }

  @Override
  public SettingsRouter get() {
    // No caching here; a component wraps this in DoubleCheck for one router per scope.
    return newInstance(fragmentProvider.get(), salesforceListenerProvider.get());
  }

  public static SettingsRouter_Factory create(Provider<SettingsFragment> fragmentProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    return new SettingsRouter_Factory(fragmentProvider, salesforceListenerProvider);
  }

  // Lets callers build a router directly without going through providers.
  public static SettingsRouter newInstance(SettingsFragment fragment,
      SalesforceListener salesforceListener) {
    return new SettingsRouter(fragment, salesforceListener);
  }
}

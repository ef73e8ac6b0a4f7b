package com.brilatix.orderahead.modules.parent.presenter;

import android.content.Context;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrderAheadParentPresenter; argument order must stay aligned with the
 * presenter constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderAheadParentPresenter_Factory implements Factory<OrderAheadParentPresenter> {
  // An Android Context is required, so the enclosing graph must provide one.
  public final Provider<Context> contextProvider;

  public final Provider<OrderAheadParentContract.Router> routerProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public OrderAheadParentPresenter_Factory(Provider<Context> contextProvider,
      Provider<OrderAheadParentContract.Router> routerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public OrderAheadParentPresenter get() {
    // Creates a new presenter per call, pulling each dependency from its provider at that moment.
    return newInstance(contextProvider.get(), routerProvider.get(), defaultBuildingUuidProvider.get(), localizationProvider.get());
  }

  public static OrderAheadParentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<OrderAheadParentContract.Router> routerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    // Static entry point used by the component to register this factory.
    return new OrderAheadParentPresenter_Factory(contextProvider, routerProvider, defaultBuildingUuidProvider, localizationProvider);
  }

  // Direct constructor path for when every dependency is already available.
  public static OrderAheadParentPresenter newInstance(Context context,
      OrderAheadParentContract.Router router, DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      LocalizedStringsProvider localizedStringsProvider) {
    return new OrderAheadParentPresenter(context, router, defaultBuildingUuidProvider, localizedStringsProvider);
  }
}

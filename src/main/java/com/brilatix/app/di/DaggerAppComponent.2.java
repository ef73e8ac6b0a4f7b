package com.brilatix.app.di;

import android.app.Application;
import android.location.LocationManager;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl;
import com.brilatix.app.data.sso.services.SsoApiService;
import com.brilatix.app.di.info.ContactUsFlowListenerImpl;
import com.brilatix.app.di.info.DefaultBuildingProviderImpl;
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl;
import com.brilatix.app.di.info.LocalLoggerListenerImpl;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.SalesforceListenerImpl;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitorImpl;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;
import com.brilatix.miniappsdk.services.OfficeRequestsRepository;
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl;
import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl;
import com.brilatix.orderahead.data.services.OrderAheadApiService;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl;
import com.brilatix.utils.fontprovider.FontsProviderImpl;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Dagger component that wires the application's dependency graph: the application reference and
 * provider fields for repositories, services, listeners and colour and font helpers.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final, so it is fixed for the component's lifetime; the static factories below read it
   * directly and never through a provider.
   */
  public final Application application;

  public Provider<BuildingsPublicRepository> bindRepositoryProvider11;

  public Provider<MobileAccessApiService> provideApiServiceProvider24;

  public Provider<StidApiServiceInfoProviderImpl> stidApiServiceInfoProviderImplProvider;

  public Provider<StidApiService> provideApiServiceProvider25;

  public Provider<SsoApiService> provideApiServiceProvider26;

  /**
   * The concrete implementation and the interface it is exposed as each get their own provider
   * field, as with ssoRepositoryImplProvider and bindRepositoryProvider25.
   */
  public Provider<SsoRepositoryImpl> ssoRepositoryImplProvider;

  public Provider<SsoRepository> bindRepositoryProvider25;

  public Provider<FontsProviderImpl> fontsProviderImplProvider;

  public Provider<FontsProvider> bindFontsProvider;

  public Provider<ColorsProviderImpl> colorsProviderImplProvider;

  public Provider<ColorsProvider> bindColorsProvider;

  public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

  public Provider<TrackEventListener> provideTrackEventListenerProvider;

  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

  public Provider<AppboyListener> bindAppboyListenerProvider;

  public Provider<PendoListener> bindPendoListenerProvider;

  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;

  public Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;

  public Provider<MiniAppProxyOfficeApiServiceInfoProviderImpl>
      miniAppProxyOfficeApiServiceInfoProviderImplProvider;

  public Provider<OfficeProxyApiService> provideApiServiceProvider27;

  public Provider<OfficeRequestsRepositoryImpl> officeRequestsRepositoryImplProvider;

  public Provider<OfficeRequestsRepository> bindRepositoryProvider26;

  public Provider<OfficeRequirementsProxyManagerImpl> officeRequirementsProxyManagerImplProvider;

  public Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;

  public Provider<LocalLoggerListenerImpl> localLoggerListenerImplProvider;

  public Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

  public Provider<SalesforceListenerImpl> salesforceListenerImplProvider;

  public Provider<SalesforceListener> bindSalesforceListenerProvider;

  public Provider<LocationManager> provideLocationManagerProvider;

  public Provider<OrderAheadApiServiceInfoProviderImpl> orderAheadApiServiceInfoProviderImplProvider;

  public Provider<OrderAheadApiService> provideApiServiceProvider28;

  // Static factories used by the component's nested classes.

  public static ConnectionMonitorImpl _$$Nest$mconnectionMonitorImpl(DaggerAppComponent component) {
    // Nothing is cached here; every call returns a fresh monitor.
    return new ConnectionMonitorImpl(component.application);
  }

  public static ContactUsFlowListenerImpl _$$Nest$mcontactUsFlowListenerImpl(DaggerAppComponent component) {
    // Depends only on the final application reference, so it does not rely on any provider field
    // being assigned first.
    return new ContactUsFlowListenerImpl(component.application);
  }

  public static DefaultBuildingProviderImpl _$$Nest$mdefaultBuildingProviderImpl(DaggerAppComponent component) {
    // Reads the building repository from bindRepositoryProvider11 at call time, so that field must
    // be assigned before this runs; if it is still null, this throws NullPointerException.
    return new DefaultBuildingProviderImpl(component.bindRepositoryProvider11.get());
  }

  public static DefaultBuildingUuidInfoProviderImpl _$$Nest$mdefaultBuildingUuidInfoProviderImpl(DaggerAppComponent component) {
    // Uses the same repository provider as the default building provider, but builds a new wrapper
    // on every call. Whether both share one repository depends on what the provider returns.
    return new DefaultBuildingUuidInfoProviderImpl(component.bindRepositoryProvider11.get());
  }

  public static MobileAccessRepositoryImpl _$$Nest$mmobileAccessRepositoryImpl(DaggerAppComponent component) {
    // Builds a new repository on each call around whatever provideApiServiceProvider24 returns, so
    // that field must be set before this is called.
    return new MobileAccessRepositoryImpl(component.provideApiServiceProvider24.get());
  }

  public static OrderAheadRepositoryImpl _$$Nest$morderAheadRepositoryImpl(DaggerAppComponent component) {
    // The numeric suffixes on the provider fields do not group by feature: 24 is mobile access and
    // 28 is order ahead. Identify each field by its declared type.
    return new OrderAheadRepositoryImpl(component.provideApiServiceProvider28.get());
  }
}

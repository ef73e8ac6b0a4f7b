package com.brilatix.app.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.brilatix.app.di.info.UserUuidInfoProviderImpl;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter;
import com.brilatix.livesafe.modules.action.view.TakeActionFragment;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter;
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter;
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter;
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter;
import com.brilatix.livesafe.modules.reports.view.ReportsFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent;
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter;
import com.brilatix.orderahead.modules.delivery.router.DeliveryRouter;
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent;
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter;
import com.brilatix.orderahead.modules.deliverydetails.router.DeliveryDetailsRouter;
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter;
import com.brilatix.orderahead.modules.mainmenu.router.MainMenuRouter;
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent;
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter;
import com.brilatix.orderahead.modules.parent.router.OrderAheadParentRouter;
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;
import com.brilatix.services.UserInfoRepository;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Root component for the app. Each nested ComponentImpl injects one fragment type, and all of them
 * take the shared BaseFragment members (listeners, color, font and preference providers,
 * connection monitor) from the provider fields below.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference passed to every subcomponent. Through it, each subcomponent reads this
   * component's provider fields and helper methods instead of holding copies of its own.
   */
  public final DaggerAppComponent appComponent = this;

  public final Application application;

  /**
   * These providers are read with get() on every inject call. Whether two fragments share an
   * instance is decided by how each provider is bound, not by the subcomponents.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<UserInfoRepository> bindRepositoryProvider;

  public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

  public Provider<FontsProvider> bindFontsProvider;

  public Provider<ColorsProvider> bindColorsProvider;

  public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

  public Provider<TrackEventListener> provideTrackEventListenerProvider;

  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

  public Provider<AppboyListener> bindAppboyListenerProvider;

  public Provider<PendoListener> bindPendoListenerProvider;

  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;

  public static final class DeliveryDetailsComponentImpl implements DeliveryDetailsComponent {
    public final DaggerAppComponent appComponent;

    public final DeliveryDetailsFragment arg0;

    /**
     * arg0 is the fragment this subcomponent is created for. The router built in inject wraps
     * arg0, not the fragment passed to inject, so the two must be the same instance or the router
     * steers a different fragment than the one receiving the presenter.
     */
    public DeliveryDetailsComponentImpl(DaggerAppComponent appComponent, DeliveryDetailsFragment arg0) {
      this.appComponent = appComponent;
      this.arg0 = arg0;
    }

    @Override
    public void inject(DeliveryDetailsFragment fragment) {
      // Each call builds a new router, presenter and UserUuidInfoProviderImpl, so injecting the
      // same fragment twice replaces its presenter. Shared preferences are fetched twice here,
      // once for the presenter and once for the fragment. They are one object only if that
      // provider returns the same instance.
      BaseFragment_MembersInjector.injectPresenter(fragment, new DeliveryDetailsPresenter(new DeliveryDetailsRouter(arg0), appComponent.orderAheadRepositoryImpl(), appComponent.defaultBuildingProviderImpl(), new UserUuidInfoProviderImpl(appComponent.bindRepositoryProvider.get()), appComponent.bindLocalizedStringsProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.provideSharedPreferencesProvider.get()));
      // The remaining BaseFragment members are set after the presenter, each read from the
      // parent's providers. The same eight calls repeat in every subcomponent, so a new
      // BaseFragment dependency has to be added to each of them.
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      // connectionMonitorImpl() is a method on the parent rather than a provider field, and it is
      // called once per inject.
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class DeliveryComponentImpl implements DeliveryComponent {
    public final DaggerAppComponent appComponent;

    public final DeliveryFragment arg0;

    public DeliveryComponentImpl(DaggerAppComponent appComponent, DeliveryFragment arg0) {
      this.appComponent = appComponent;
      this.arg0 = arg0;
    }

    @Override
    public void inject(DeliveryFragment fragment) {
      // Presenter constructor arguments are positional and differ between screens.
      // DeliveryPresenter takes the events listener second, while DeliveryDetailsPresenter takes
      // it sixth. Any change to a presenter constructor has to be mirrored argument by argument
      // here.
      BaseFragment_MembersInjector.injectPresenter(fragment, new DeliveryPresenter(new DeliveryRouter(arg0), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.orderAheadRepositoryImpl(), appComponent.defaultBuildingProviderImpl(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class OrderAheadParentComponentImpl implements OrderAheadParentComponent {
    public final DaggerAppComponent appComponent;

    public final OrderAheadParentFragment arg0;

    public OrderAheadParentComponentImpl(DaggerAppComponent appComponent,
        OrderAheadParentFragment arg0) {
      this.appComponent = appComponent;
      this.arg0 = arg0;
    }

    @Override
    public void inject(OrderAheadParentFragment fragment) {
      // This presenter also receives the Application and a building-UUID provider, and it takes no
      // repository, unlike the other order-ahead presenters.
      BaseFragment_MembersInjector.injectPresenter(fragment, new OrderAheadParentPresenter(appComponent.application, new OrderAheadParentRouter(arg0), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class MainMenuComponentImpl implements MainMenuComponent {
    public final DaggerAppComponent appComponent;

    public final MainMenuFragment arg0;

    public MainMenuComponentImpl(DaggerAppComponent appComponent, MainMenuFragment arg0) {
      this.appComponent = appComponent;
      this.arg0 = arg0;
    }

    @Override
    public void inject(MainMenuFragment fragment) {
      // MainMenuPresenter is the only presenter here that also receives the track-event listener.
      BaseFragment_MembersInjector.injectPresenter(fragment, new MainMenuPresenter(new MainMenuRouter(arg0), appComponent.orderAheadRepositoryImpl(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.defaultBuildingProviderImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.provideTrackEventListenerProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class EmergencyOptionsComponentImpl implements EmergencyOptionsComponent {
    public final DaggerAppComponent appComponent;

    /**
     * The fragment argument is accepted but not stored. The presenters in this group are built
     * with no arguments, so only the BaseFragment members come from the parent component.
     */
    public EmergencyOptionsComponentImpl(DaggerAppComponent appComponent,
        EmergencyOptionsFragment arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EmergencyOptionsFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new EmergencyOptionsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class LivesafeParentComponentImpl implements LivesafeParentComponent {
    public final DaggerAppComponent appComponent;

    public LivesafeParentComponentImpl(DaggerAppComponent appComponent,
        LivesafeParentFragment arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LivesafeParentFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new LivesafeParentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class TakeActionComponentImpl implements TakeActionComponent {
    public final DaggerAppComponent appComponent;

    public TakeActionComponentImpl(DaggerAppComponent appComponent, TakeActionFragment arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TakeActionFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new TakeActionPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class ReportsComponentImpl implements ReportsComponent {
    public final DaggerAppComponent appComponent;

    public ReportsComponentImpl(DaggerAppComponent appComponent, ReportsFragment arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ReportsFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new ReportsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class ReportIncidentComponentImpl implements ReportIncidentComponent {
    public final DaggerAppComponent appComponent;

    public ReportIncidentComponentImpl(DaggerAppComponent appComponent,
        ReportIncidentFragment arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ReportIncidentFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new ReportIncidentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class MobileAccessParentComponentImpl implements MobileAccessParentComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Holds only the parent reference. This class declares no inject method of its own.
     */
    public MobileAccessParentComponentImpl(DaggerAppComponent appComponent,
        MobileAccessParentFragment arg0) {
      this.appComponent = appComponent;
    }
  }
}

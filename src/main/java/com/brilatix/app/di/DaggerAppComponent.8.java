package com.brilatix.app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.renviren.contract.GenericaContract;
import com.renviren.di.GenericaComponent;
import com.renviren.di.GenericaModule_Companion_ProvideApiServiceFactory;
import com.renviren.presenter.GenericaPresenter;
import com.renviren.presenter.GenericaPresenter_Factory;
import com.renviren.repositories.GenericaRepositoryImpl;
import com.renviren.repositories.GenericaRepositoryImpl_Factory;
import com.renviren.services.GenericaApiService;
import com.renviren.services.GenericaRepository;
import com.renviren.view.GenericaFragment;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment_MembersInjector;
import com.brilatix.core.modules.connectivity.warning.contract.ConnectivityWarningDialogContract;
import com.brilatix.core.modules.connectivity.warning.di.ConnectivityWarningDialogFragmentComponent;
import com.brilatix.core.modules.connectivity.warning.presenter.ConnectivityWarningDialogPresenter;
import com.brilatix.core.modules.connectivity.warning.presenter.ConnectivityWarningDialogPresenter_Factory;
import com.brilatix.core.modules.connectivity.warning.router.ConnectivityWarningDialogRouter;
import com.brilatix.core.modules.connectivity.warning.router.ConnectivityWarningDialogRouter_Factory;
import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment;
import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment_MembersInjector;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager;
import com.brilatix.mobileaccess.data.macmanager.manager.OpenpathCardsCache;
import com.brilatix.mobileaccess.data.macmanager.manager.OpenpathManager;
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog;
import com.brilatix.mobileaccess.modules.invitationcode.di.InvitationCodeComponent;
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.services.UserInfoRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is a self reference passed to every nested component, so all of them read bindings from
   * this one root.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * The application is handed directly to presenters and managers that need a context, with no
   * provider around it.
   */
  public final Application application;

  /**
   * Each provider field is read by the nested components when they inject, so it must be assigned
   * before any of them runs. A provider still null at that point fails with a
   * NullPointerException.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<UserInfoApiService> provideApiServiceProvider;

  public Provider<UserInfoRepository> bindRepositoryProvider;

  public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

  public Provider<FontsProvider> bindFontsProvider;

  public Provider<ColorsProvider> bindColorsProvider;

  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

  public Provider<AppboyListener> bindAppboyListenerProvider;

  public Provider<PendoListener> bindPendoListenerProvider;

  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;

  public Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

  /**
   * The location manager is read on each inject by the mobile access parent and card presenters.
   */
  public Provider<LocationManager> provideLocationManagerProvider;

  public static final class NoConnectionDialogComponentImpl implements NoConnectionDialogComponent {
    /**
     * The root is kept so that inject can reach shared bindings. The dialog itself is never stored
     * by this component.
     */
    public final DaggerAppComponent appComponent;

    public NoConnectionDialogComponentImpl(
        DaggerAppComponent appComponent, NoConnectionDialogFragment noConnectionDialogFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NoConnectionDialogFragment noConnectionDialogFragment) {
      // A fresh presenter is created on every inject. Only the strings and fonts come from the
      // shared root.
      NoConnectionDialogFragment_MembersInjector.injectPresenter(noConnectionDialogFragment, new NoConnectionDialogPresenter(appComponent.bindLocalizedStringsProvider.get()));
      NoConnectionDialogFragment_MembersInjector.injectFontsProvider(noConnectionDialogFragment, appComponent.bindFontsProvider.get());
    }
  }

  public static final class ConnectivityWarningDialogFragmentComponentImpl implements ConnectivityWarningDialogFragmentComponent {
    public final DaggerAppComponent appComponent;

    public Provider<ConnectivityWarningDialogRouter> connectivityWarningDialogRouterProvider;

    public Provider<ConnectivityWarningDialogContract.Router> bindRouterProvider;

    public Provider<ConnectivityWarningDialogPresenter> connectivityWarningDialogPresenterProvider;

    public Provider<ConnectivityWarningDialogContract.Presenter> bindPresenterProvider;

    public Provider<ConnectivityWarningDialogFragment> fragmentProvider;

    /**
     * The constructor steps build a chain in which each provider wraps the one assigned on the
     * line before it. Reordering them would capture a null provider and fail only later, when get
     * is called.
     */
    public ConnectivityWarningDialogFragmentComponentImpl(DaggerAppComponent appComponent,
        ConnectivityWarningDialogFragment connectivityWarningDialogFragment) {
      this.appComponent = appComponent;
      // The fragment provider must exist before the router factory is built, because the factory
      // keeps the provider reference it is given. A null fragment is rejected here with a
      // NullPointerException, so no half-built component is returned.
      this.fragmentProvider = InstanceFactory.create(connectivityWarningDialogFragment);
      this.connectivityWarningDialogRouterProvider = ConnectivityWarningDialogRouter_Factory.create(fragmentProvider);
      // The router is memoized per component instance. Every presenter built from this component
      // sees the same router, bound to this one fragment, and a new component gets a new router.
      this.bindRouterProvider = DoubleCheck.provider(connectivityWarningDialogRouterProvider);
      // This uses the router through its memoizing wrapper, not the raw factory. Swapping the two
      // would hand the presenter a fresh router on each build. The strings provider is read from
      // the root at each build, not copied.
      this.connectivityWarningDialogPresenterProvider = ConnectivityWarningDialogPresenter_Factory.create(bindRouterProvider, appComponent.bindLocalizedStringsProvider);
      // The presenter is memoized per component. Calling inject twice on one component gives both
      // calls the same presenter instance.
      this.bindPresenterProvider = DoubleCheck.provider(connectivityWarningDialogPresenterProvider);
    }

    @Override
    public void inject(ConnectivityWarningDialogFragment connectivityWarningDialogFragment) {
      ConnectivityWarningDialogFragment_MembersInjector.injectPresenter(connectivityWarningDialogFragment, bindPresenterProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectFontsProvider(connectivityWarningDialogFragment, appComponent.bindFontsProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectColorProvider(connectivityWarningDialogFragment, appComponent.bindPrimaryColorProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectSharedPreferences(connectivityWarningDialogFragment, appComponent.provideSharedPreferencesProvider.get());
    }
  }

  public static final class GenericaComponentImpl implements GenericaComponent {
    /**
     * Only the root is kept here. The fragment passed to the constructor does not take part in
     * building the chain below.
     */
    public final DaggerAppComponent appComponent;

    public Provider<GenericaApiService> provideApiServiceProvider;

    public Provider<GenericaRepositoryImpl> genericaRepositoryImplProvider;

    public Provider<GenericaRepository> bindRepositoryProvider;

    public Provider<GenericaPresenter> genericaPresenterProvider;

    public Provider<GenericaContract.Presenter> bindPresenterProvider;

    public GenericaComponentImpl(DaggerAppComponent appComponent,
        GenericaFragment genericaFragment) {
      this.appComponent = appComponent;
      // The API service is memoized per GenericaComponentImpl, not across the app. Each new
      // component, and so each fragment given one, gets its own service instance.
      this.provideApiServiceProvider = DoubleCheck.provider(GenericaModule_Companion_ProvideApiServiceFactory.create());
      this.genericaRepositoryImplProvider = GenericaRepositoryImpl_Factory.create(provideApiServiceProvider);
      // The repository is memoized, so the presenter and anything else built from this component
      // share one repository over the single API service.
      this.bindRepositoryProvider = DoubleCheck.provider(genericaRepositoryImplProvider);
      this.genericaPresenterProvider = GenericaPresenter_Factory.create(bindRepositoryProvider);
      this.bindPresenterProvider = DoubleCheck.provider(genericaPresenterProvider);
    }

    @Override
    public void inject(GenericaFragment genericaFragment) {
      // The presenter comes from this component's memoized provider, so repeated injects keep the
      // same one. The other members are read from the root at call time.
      BaseFragment_MembersInjector.injectPresenter(genericaFragment, bindPresenterProvider.get());
      BaseFragment_MembersInjector.injectDarklyListener(genericaFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(genericaFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(genericaFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(genericaFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(genericaFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(genericaFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(genericaFragment, appComponent.bindColorsProvider.get());
      // The connection monitor is fetched through a root method on each inject, not through a
      // stored provider.
      BaseFragment_MembersInjector.injectConnectionMonitor(genericaFragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class MobileAccessParentComponentImpl implements MobileAccessParentComponent {
    /**
     * Only the root is kept, and every manager is built inside inject.
     */
    public final DaggerAppComponent appComponent;

    public MobileAccessParentComponentImpl(DaggerAppComponent appComponent,
        MobileAccessParentFragment mobileAccessParentFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MobileAccessParentFragment mobileAccessParentFragment) {
      // Every inject builds new HidManager, OpenpathManager, StidManager and OpenpathCardsCache
      // objects, plus a new presenter. Nothing here keeps them across fragments. Each argument
      // comes from its own call, so values such as shared preferences or the logger are the same
      // object only if the root's provider for them returns one.
      BaseFragment_MembersInjector.injectPresenter(mobileAccessParentFragment, new MobileAccessParentPresenter(appComponent.mACManager(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.contactUsFlowListenerImpl(), appComponent.provideLocationManagerProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), appComponent.application, new HidManager(appComponent.mACManager(), appComponent.mobileAccessRepositoryImpl(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.contactUsFlowListenerImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), appComponent.application), new OpenpathManager(appComponent.mACManager(), appComponent.mobileAccessRepositoryImpl(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.contactUsFlowListenerImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), new OpenpathCardsCache(appComponent.provideSharedPreferencesProvider.get())), new StidManager(appComponent.mACManager(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get())));
      BaseFragment_MembersInjector.injectDarklyListener(mobileAccessParentFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(mobileAccessParentFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(mobileAccessParentFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(mobileAccessParentFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(mobileAccessParentFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(mobileAccessParentFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(mobileAccessParentFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(mobileAccessParentFragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class MobileAccessSwitchComponentImpl implements MobileAccessSwitchComponent {
    public final DaggerAppComponent appComponent;

    public MobileAccessSwitchComponentImpl(DaggerAppComponent appComponent,
        MobileAccessSwitchFragment mobileAccessSwitchFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MobileAccessSwitchFragment mobileAccessSwitchFragment) {
      // The presenter is recreated on each inject, and its only dependency comes from the root
      // component.
      BaseFragment_MembersInjector.injectPresenter(mobileAccessSwitchFragment, new MobileAccessSwitchPresenter(appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(mobileAccessSwitchFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(mobileAccessSwitchFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(mobileAccessSwitchFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(mobileAccessSwitchFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(mobileAccessSwitchFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(mobileAccessSwitchFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(mobileAccessSwitchFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(mobileAccessSwitchFragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class CardComponentImpl implements CardComponent {
    public final DaggerAppComponent appComponent;

    public CardComponentImpl(DaggerAppComponent appComponent, CardFragment cardFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CardFragment cardFragment) {
      // A new presenter and a new DefaultModuleCustomizationsProviderImpl are made on each inject.
      // A second inject on the same fragment replaces the presenter rather than reusing it.
      BaseFragment_MembersInjector.injectPresenter(cardFragment, new CardPresenter(appComponent.mACManager(), appComponent.application, appComponent.mobileAccessRepositoryImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.provideLocationManagerProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), new DefaultModuleCustomizationsProviderImpl(appComponent.application)));
      BaseFragment_MembersInjector.injectDarklyListener(cardFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(cardFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(cardFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(cardFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(cardFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(cardFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(cardFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(cardFragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class CredentialAddedComponentFactory implements CredentialAddedComponent.Factory {
    public final DaggerAppComponent appComponent;

    /**
     * The factory holds only the root. Each create call yields a separate component.
     */
    public CredentialAddedComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CredentialAddedComponent create(CredentialAddedDialog dialog) {
      // A null dialog fails here with a NullPointerException, before any component is created.
      Preconditions.checkNotNull(dialog);
      return new CredentialAddedComponentImpl(appComponent, dialog);
    }
  }

  public static final class InvitationCodeComponentFactory implements InvitationCodeComponent.Factory {
    public final DaggerAppComponent appComponent;

    /**
     * The factory holds only the root. Each create call yields a separate component.
     */
    public InvitationCodeComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InvitationCodeComponent create(InvitationCodeFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any component is created.
      Preconditions.checkNotNull(fragment);
      return new InvitationCodeComponentImpl(appComponent, fragment);
    }
  }

  public static final class DialogBottomSheetComponentFactory implements DialogBottomSheetComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DialogBottomSheetComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}

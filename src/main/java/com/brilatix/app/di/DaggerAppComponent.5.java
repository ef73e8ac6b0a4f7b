package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import com.brilatix.app.HqoApplication;
import com.brilatix.app.HqoApplication_MembersInjector;
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl;
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter.CredentialAddedPresenter;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.invitationcode.di.InvitationCodeComponent;
import com.brilatix.mobileaccess.modules.invitationcode.presenter.InvitationCodePresenter;
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment;
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.mobileaccess.modules.swiftconnect.di.SCMobileAccessComponent;
import com.brilatix.mobileaccess.modules.swiftconnect.presenter.SCMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandFragment;
import com.brilatix.modules.articleview.ArticleViewActivity;
import com.brilatix.notifications.CloudMessagingService;
import com.brilatix.notifications.CloudMessagingService_MembersInjector;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.services.UpdateBlockerRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.VerifyRepository;
import com.brilatix.services.WalletRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.services.WhitelabelBaseUrlRepository;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component for the app. The nested component classes keep a reference to it and read its
 * provider fields and the application directly.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public final DaggerAppComponent appComponent = this;

  public final Application application;

  /**
   * None of these provider fields is final. Each must be assigned before any accessor or inject
   * method reads it, or the get() call throws NullPointerException.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<UserInfoRepository> bindRepositoryProvider;

  public Provider<NotificationManager> provideNotificationManagerProvider;

  public Provider<UniversalContentRepository> bindUniversalContentRepositoryProvider;

  public Provider<UtilityButtonsRepository> bindRepositoryProvider2;

  public Provider<VerifyRepository> bindRepositoryProvider8;

  public Provider<BuildingsPublicRepository> bindRepositoryProvider11;

  public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

  public Provider<WebIdentityRepository> bindRepositoryProvider14;

  public Provider<WalletRepository> bindRepositoryProvider15;

  public Provider<WhitelabelBaseUrlRepository> bindRepositoryProvider20;

  public Provider<TrackRepository> bindRepositoryProvider21;

  public Provider<UpdateBlockerRepository> bindRepositoryProvider24;

  public Provider<FontsProvider> bindFontsProvider;

  public Provider<ColorsProvider> bindColorsProvider;

  public Provider<TrackEventListener> provideTrackEventListenerProvider;

  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

  public Provider<AppboyListener> bindAppboyListenerProvider;

  public Provider<PendoListener> bindPendoListenerProvider;

  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;

  public Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

  /**
   * This accessor and the ones below call get() on every call and cache nothing. Whether two calls
   * return the same instance is decided by the provider behind the field.
   */
  @Override
  public TrackEventListener trackEventListener() {
    return provideTrackEventListenerProvider.get();
  }

  @Override
  public TrackRepository trackRepository() {
    return bindRepositoryProvider21.get();
  }

  @Override
  public UtilityButtonsRepository traitsRepository() {
    return bindRepositoryProvider2.get();
  }

  @Override
  public UniversalContentRepository universalContentRepository() {
    return bindUniversalContentRepositoryProvider.get();
  }

  @Override
  public UpdateBlockerRepository updateBlockerRepository() {
    return bindRepositoryProvider24.get();
  }

  /**
   * The same provider also feeds zendeskCredentialsProvider() and the cloud messaging service, so
   * all three see one binding.
   */
  @Override
  public UserInfoRepository userInfoRepository() {
    return bindRepositoryProvider.get();
  }

  @Override
  public VerifyRepository verifyRepository() {
    return bindRepositoryProvider8.get();
  }

  @Override
  public WalletRepository walletRepository() {
    return bindRepositoryProvider15.get();
  }

  @Override
  public WebIdentityRepository webIdentityRepository() {
    return bindRepositoryProvider14.get();
  }

  @Override
  public WhitelabelBaseUrlRepository whitelabelBaseUrlRepository() {
    return bindRepositoryProvider20.get();
  }

  /**
   * Every call builds a new ZendeskCredentialsProviderImpl and a new
   * DefaultBuildingUuidInfoProviderImpl. Callers that need one shared instance must hold on to the
   * result.
   */
  @Override
  public ZendeskCredentialsProvider zendeskCredentialsProvider() {
    return new ZendeskCredentialsProviderImpl(application, bindRepositoryProvider.get(),
        new DefaultBuildingUuidInfoProviderImpl(bindRepositoryProvider11.get()));
  }

  /**
   * The dispatching injector is built from two empty maps, so it has no factories and can't inject
   * any Android class itself. Activities and fragments are covered only by the explicit inject
   * methods and the nested components.
   */
  @Override
  public void inject(HqoApplication hqoApplication) {
    DaggerApplication_MembersInjector.injectAndroidInjector(hqoApplication,
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    HqoApplication_MembersInjector.injectSharedPreferences(hqoApplication, provideSharedPreferencesProvider.get());
  }

  /**
   * The service's repository comes from the same provider that backs userInfoRepository().
   */
  @Override
  public void inject(CloudMessagingService FirebaseCloudMessagingService) {
    CloudMessagingService_MembersInjector.injectUserInfoRepository(FirebaseCloudMessagingService, bindRepositoryProvider.get());
    CloudMessagingService_MembersInjector.injectNotificationManager(FirebaseCloudMessagingService, provideNotificationManagerProvider.get());
  }

  @Override
  public void inject(ArticleViewActivity activity) {
  }

  public static final class ProxyMobileAccessComponentImpl implements ProxyMobileAccessComponent {
    public final DaggerAppComponent appComponent;

    public final ProxyMobileAccessFragment fragment;

    public ProxyMobileAccessComponentImpl(DaggerAppComponent appComponent,
        ProxyMobileAccessFragment fragmentParam,
        DaggerAppComponent$ProxyMobileAccessComponentImpl_IA ia) {
      this.appComponent = appComponent;
      fragment = fragmentParam;
    }
  }

  /**
   * Fills a SwiftConnectLandFragment. The constructor keeps only the root component; members go
   * into whichever fragment is passed to inject.
   */
  public static final class SCMobileAccessComponentImpl implements SCMobileAccessComponent {
    public final DaggerAppComponent appComponent;

    public SCMobileAccessComponentImpl(DaggerAppComponent appComponent,
        SwiftConnectLandFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    /**
     * Each call builds a new presenter, so no presenter is shared between fragment instances.
     */
    @Override
    public void inject(SwiftConnectLandFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new SCMobileAccessPresenter(appComponent.application, appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      // The shared-preferences provider is read twice, once for the presenter and once for the
      // fragment. Both values come from the same provider.
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      // All BaseFragment subclasses filled here get the same nine members: presenter, four
      // listener or color providers, preferences, fonts, colors and connection monitor. A new
      // member on BaseFragment has to be added in every such inject method.
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, DaggerAppComponent._$$Nest$mconnectionMonitorImpl(appComponent));
    }
  }

  /**
   * Fills a RequestAccessFragment. Only the fragment passed to inject receives members.
   */
  public static final class RequestAccessComponentImpl implements RequestAccessComponent {
    public final DaggerAppComponent appComponent;

    public RequestAccessComponentImpl(DaggerAppComponent appComponent,
        RequestAccessFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    /**
     * The presenter arguments are positional: repository, building UUID provider, preferences,
     * localized strings, application. Other presenters here take the application in a different
     * position, so each constructor must be checked separately.
     */
    @Override
    public void inject(RequestAccessFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new RequestAccessPresenter(DaggerAppComponent._$$Nest$mmobileAccessRepositoryImpl(appComponent), DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(appComponent), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.application));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, DaggerAppComponent._$$Nest$mconnectionMonitorImpl(appComponent));
    }
  }

  /**
   * Fills a DallanexCardFragment. Its presenter is the only one here that also receives the local
   * logger listener.
   */
  public static final class DallanexCardComponentImpl implements DallanexCardComponent {
    public final DaggerAppComponent appComponent;

    public DallanexCardComponentImpl(DaggerAppComponent appComponent,
        DallanexCardFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    /**
     * A new DallanexCardPresenter is created per call, and dallanexSdk2() is called again for each
     * one.
     */
    @Override
    public void inject(DallanexCardFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexCardPresenter(appComponent.dallanexSdk2(), appComponent.application, appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(appComponent)));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, DaggerAppComponent._$$Nest$mconnectionMonitorImpl(appComponent));
    }
  }

  /**
   * Fills a DallanexRegisterFragment. The presenter takes application, preferences and the
   * dallanexSdk2() result, in that order.
   */
  public static final class DallanexRegisterComponentImpl implements DallanexRegisterComponent {
    public final DaggerAppComponent appComponent;

    public DallanexRegisterComponentImpl(DaggerAppComponent appComponent,
        DallanexRegisterFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DallanexRegisterFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexRegisterPresenter(appComponent.application, appComponent.provideSharedPreferencesProvider.get(), appComponent.dallanexSdk2()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, DaggerAppComponent._$$Nest$mconnectionMonitorImpl(appComponent));
    }
  }

  /**
   * Fills a DallanexPinFragment. The presenter takes the application first, unlike the card
   * presenter, which takes the dallanexSdk2() result first.
   */
  public static final class DallanexPinComponentImpl implements DallanexPinComponent {
    public final DaggerAppComponent appComponent;

    public DallanexPinComponentImpl(DaggerAppComponent appComponent, DallanexPinFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DallanexPinFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexPinPresenter(appComponent.application, appComponent.dallanexSdk2(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, DaggerAppComponent._$$Nest$mconnectionMonitorImpl(appComponent));
    }
  }

  /**
   * Fills the confirmation bottom sheet with fonts and colors only. It gets no presenter and none
   * of the BaseFragment members.
   */
  public static final class DialogBottomSheetComponentImpl implements DialogBottomSheetComponent {
    public final DaggerAppComponent appComponent;

    public DialogBottomSheetComponentImpl(DaggerAppComponent appComponent,
        ConfirmationBottomSheetDialog bottomSheetDialogParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ConfirmationBottomSheetDialog bottomSheetDialog) {
      ConfirmationBottomSheetDialog_MembersInjector.injectFontsProvider(bottomSheetDialog, appComponent.bindFontsProvider.get());
      ConfirmationBottomSheetDialog_MembersInjector.injectColorsProvider(bottomSheetDialog, appComponent.bindColorsProvider.get());
    }
  }

  /**
   * Uses InvitationCodeFragment's own members injector, not BaseFragment's. The fragment gets only
   * a presenter, fonts and colors, with no listeners, preferences or connection monitor.
   */
  public static final class InvitationCodeComponentImpl implements InvitationCodeComponent {
    public final DaggerAppComponent appComponent;

    public InvitationCodeComponentImpl(DaggerAppComponent appComponent,
        InvitationCodeFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    /**
     * The presenter is built from localized strings and the mACManager() result on each call.
     */
    @Override
    public void inject(InvitationCodeFragment fragment) {
      InvitationCodeFragment_MembersInjector.injectPresenter(fragment, new InvitationCodePresenter(appComponent.bindLocalizedStringsProvider.get(), appComponent.mACManager()));
      InvitationCodeFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      InvitationCodeFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
    }
  }

  /**
   * Uses CredentialAddedDialog's own members injector, so the dialog gets only a presenter, fonts
   * and colors.
   */
  public static final class CredentialAddedComponentImpl implements CredentialAddedComponent {
    public final DaggerAppComponent appComponent;

    public CredentialAddedComponentImpl(DaggerAppComponent appComponent,
        CredentialAddedDialog dialogParam) {
      this.appComponent = appComponent;
    }

    /**
     * A new CredentialAddedPresenter is created for each dialog passed in, from localized strings
     * and shared preferences.
     */
    @Override
    public void inject(CredentialAddedDialog dialog) {
      CredentialAddedDialog_MembersInjector.injectPresenter(dialog, new CredentialAddedPresenter(appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get()));
      CredentialAddedDialog_MembersInjector.injectFontsProvider(dialog, appComponent.bindFontsProvider.get());
      CredentialAddedDialog_MembersInjector.injectColorsProvider(dialog, appComponent.bindColorsProvider.get());
    }
  }
}

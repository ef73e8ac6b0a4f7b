package com.brilatix.modules.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.sso.presenter.SsoPresenter;
import com.brilatix.modules.sso.router.SsoRouter;
import com.brilatix.modules.sso.view.SsoSignInFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSsoComponent implements SsoComponent {
  public final AppComponent appComponent;

  /**
   * The fragment is stored directly because nothing here is scoped, so no providers are set up and
   * the router is built on demand.
   */
  public final SsoSignInFragment fragment;

  public DaggerSsoComponent(AppComponent appComponentParam, SsoSignInFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;

  }

  public static SsoComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(SsoSignInFragment fragment) {
    injectSsoSignInFragment(fragment);
  }

  /**
   * The presenter is injected first, so a failure while building it stops injection before any
   * listener is set.
   */
  private SsoSignInFragment injectSsoSignInFragment(SsoSignInFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, ssoPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    return instance;
  }

  /**
   * A new SsoRouter and SsoPresenter are built on every call, so nothing is shared between
   * inject() calls. All app-level arguments are null-checked as they are read.
   */
  private SsoPresenter ssoPresenter() {
    return new SsoPresenter(Preconditions.checkNotNullFromComponent(appComponent.ssoRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new SsoRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
  }

  public static final class Factory implements SsoComponent.Factory {
    @Override
    public SsoComponent create(AppComponent appComponent, SsoSignInFragment fragment) {
      // A null argument fails here, before the component stores it.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSsoComponent(appComponent, fragment);
    }
  }
}

package com.brilatix.modules.webview.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.sso.presenter.SsoWebViewPresenter;
import com.brilatix.modules.webview.sso.view.SsoWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSsoWebViewComponent implements SsoWebViewComponent {
  public final AppComponent appComponent;

  /**
   * The fragment argument is accepted but not stored; only appComponent is kept for the injections
   * below.
   */
  public DaggerSsoWebViewComponent(AppComponent appComponentParam,
      SsoWebViewFragment fragment) {
    this.appComponent = appComponentParam;
  }

  public static SsoWebViewComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(SsoWebViewFragment fragment) {
    injectSsoWebViewFragment(fragment);
  }

  private SsoWebViewFragment injectSsoWebViewFragment(SsoWebViewFragment instance) {
    // A new SsoWebViewPresenter is built on every inject call, so the presenter is not shared
    // between fragments or repeated injections.
    BaseFragment_MembersInjector.injectPresenter(instance, new SsoWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // sharedPreferences is read from AppComponent a second time here, apart from the call that fed
    // the presenter.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    return instance;
  }

  /**
   * Built through factory(); callers supply both the app component and the fragment being
   * injected.
   */
  public static final class Factory implements SsoWebViewComponent.Factory {
    @Override
    public SsoWebViewComponent create(AppComponent appComponent, SsoWebViewFragment fragment) {
      // Both arguments are null-checked before construction, so a component can never exist
      // without an AppComponent.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSsoWebViewComponent(appComponent, fragment);
    }
  }
}

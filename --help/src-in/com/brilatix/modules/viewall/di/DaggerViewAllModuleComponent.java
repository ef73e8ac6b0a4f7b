package com.brilatix.modules.viewall.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter;
import com.brilatix.modules.viewall.router.ViewAllModulesRouter;
import com.brilatix.modules.viewall.view.ViewAllModuleFragment;
import com.brilatix.modules.viewall.view.ViewAllModuleFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component tied to one ViewAllModuleFragment; it holds no cached objects, so every inject call
 * builds new dependencies.
 */
@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerViewAllModuleComponent implements ViewAllModuleComponent {
  public final AppComponent appComponent;

  public final ViewAllModuleFragment fragment;

  /**
   * Both arguments are null-checked in Factory.create before they reach this constructor.
   */
  public DaggerViewAllModuleComponent(AppComponent appComponent,
      ViewAllModuleFragment fragment) {
    this.appComponent = appComponent;
    this.fragment = fragment;
  }

  /**
   * Entry point for building the component; callers pass the app component and the fragment to
   * bind.
   */
  public static ViewAllModuleComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The argument instance receives the values, while the router wraps the fragment given at
   * creation; injecting a different fragment still routes through the bound one.
   */
  @Override
  public void inject(ViewAllModuleFragment instance) {
    // The router is built around the fragment bound to this component
    BaseFragment_MembersInjector.injectPresenter(instance, new ViewAllModulesPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), new ViewAllModulesRouter(this.fragment), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.zendeskCredentialsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    // Every value pulled from AppComponent is null-checked, so a provision method returning null
    // fails here with an exception instead of later inside the fragment.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // sharedPreferences is fetched a second time here; it is not the same call as the one passed
    // to the presenter above.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    // The fragment-specific field comes last, after all BaseFragment fields are set.
    ViewAllModuleFragment_MembersInjector.injectGecinaIconsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()));
  }

  public static final class Factory implements ViewAllModuleComponent.Factory {
    @Override
    public ViewAllModuleComponent create(AppComponent appComponent,
        ViewAllModuleFragment fragment) {
      // Fails fast on a null app component or fragment before anything is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerViewAllModuleComponent(appComponent, fragment);
    }
  }
}

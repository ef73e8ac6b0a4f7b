/*
 * Assembles the fragment-level dependency graph for the verify-account screen on top of an
 * AppComponent. The nested Factory checks that both inputs are non-null and builds the component.
 * The constructor then wires a router provider around the given fragment. On each inject call the
 * fragment's base-class fields are filled: the presenter, built from the shared router and
 * AppComponent services, followed by listeners, theming, preference and connectivity dependencies.
 * The router is memoized, so every presenter built by one component instance shares the same
 * router, while each inject call constructs a new presenter.
 */
package com.brilatix.modules.signup.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract;
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter;
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter;
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter_Factory;
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVerifyAccountComponent implements VerifyAccountComponent {
  // Source of every app-wide dependency; each accessor result is null-checked before use, so a
  // null from AppComponent fails with NullPointerException at injection time.
  public final AppComponent appComponent;

  public Provider<VerifyAccountFragment> fragmentProvider;

  public Provider<VerifyAccountRouter> verifyAccountRouterProvider;

  public Provider<VerifyAccountContract.Router> bindRouterProvider;

  // The marker argument is only forwarded to initialize and has no effect on the wiring.
  public DaggerVerifyAccountComponent(AppComponent appComponent,
      VerifyAccountFragment fragmentParam,
      DaggerVerifyAccountComponent_IA marker) {
    this.appComponent = appComponent;

    initialize(appComponent, fragmentParam, marker);
  }

  // Order matters: the fragment provider must exist before the router factory captures it, and the
  // router factory before DoubleCheck wraps it.
  private void initialize(final AppComponent appComponent,
      VerifyAccountFragment fragmentParam, DaggerVerifyAccountComponent_IA marker) {
    // InstanceFactory returns the same fragment object on every get, so the router is bound to the
    // fragment this component was created for.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.verifyAccountRouterProvider = VerifyAccountRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router built, giving one router per component and matching the
    // fragment scope on bindRouter.
    this.bindRouterProvider = DoubleCheck.provider((Provider) verifyAccountRouterProvider);
  }

  // The nested Factory's marker parameter is ignored, so null is enough here.
  public static VerifyAccountComponent.Factory factory() {
    return new Factory(null);
  }

  @Override
  public void inject(VerifyAccountFragment fragment) {
    injectVerifyAccountFragment(fragment);
  }

  // The presenter is built with new on every call rather than through a cached provider, so
  // injecting twice replaces the presenter but keeps the same router; sharedPreferences is fetched
  // separately for the presenter and for the fragment field.
  private VerifyAccountFragment injectVerifyAccountFragment(VerifyAccountFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, new VerifyAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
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

  // create rejects a null AppComponent or fragment with NullPointerException before any component
  // is built.
  public static final class Factory implements VerifyAccountComponent.Factory {
    public Factory(DaggerVerifyAccountComponent$Factory_IA marker) {
    }

    @Override
    public VerifyAccountComponent create(AppComponent appComponent,
        VerifyAccountFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerVerifyAccountComponent(appComponent, fragment, null);
    }
  }
}

/*
 * Wires one EnterCodeFragment to its dependencies. Factory.create rejects null arguments and
 * builds the component, and its constructor sets up a provider chain: the fragment instance feeds
 * EnterCodeRouter_Factory, and that factory is wrapped so the router is built once per component.
 * inject then fills the fragment's fields. It builds a presenter from that router plus services
 * read from AppComponent, and passes further app-wide services straight through.
 */
package com.brilatix.modules.signup.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter;
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter;
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter_Factory;
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerEnterCodeComponent implements EnterCodeComponent {
  /**
   * Source of every app-wide service used during injection; it is queried again on each inject
   * call rather than cached.
   */
  public final AppComponent appComponent;

  public Provider<EnterCodeFragment> fragmentProvider;

  public Provider<EnterCodeRouter> enterCodeRouterProvider;

  public Provider<EnterCodeContract.Router> bindRouterProvider;

  public DaggerEnterCodeComponent(AppComponent appComponentParam,
      EnterCodeFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static EnterCodeComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final EnterCodeFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.enterCodeRouterProvider = EnterCodeRouter_Factory.create(fragmentProvider);
    // DoubleCheck builds the router on the first get and returns that same object afterwards, so
    // repeated inject calls on one component share a router; without it each get would build a
    // fresh one.
    this.bindRouterProvider = DoubleCheck.provider((Provider) enterCodeRouterProvider);
  }

  @Override
  public void inject(EnterCodeFragment fragment) {
    injectEnterCodeFragment(fragment);
  }

  private EnterCodeFragment injectEnterCodeFragment(EnterCodeFragment instance) {
    // A new EnterCodePresenter is constructed on every call, unlike the router. Each AppComponent
    // value is checked, and a null one throws NullPointerException instead of being injected.
    BaseFragment_MembersInjector.injectPresenter(instance, new EnterCodePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.verifyRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // sharedPreferences is requested from AppComponent again here, separately from the call made
    // for the presenter.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    return instance;
  }

  public static final class Factory implements EnterCodeComponent.Factory {
    @Override
    public EnterCodeComponent create(AppComponent appComponent,
        EnterCodeFragment fragment) {
      // Both checks throw NullPointerException on a null argument before any provider is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerEnterCodeComponent(appComponent, fragment);
    }
  }
}

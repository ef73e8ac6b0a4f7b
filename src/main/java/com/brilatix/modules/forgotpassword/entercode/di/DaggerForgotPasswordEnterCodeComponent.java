/*
 * Implements the enter-code component. Factory.create null-checks both arguments and builds the
 * component, whose constructor wires a provider chain from the fragment to a router cached once
 * per component. inject then fills the fragment's base-class fields: it builds a fresh presenter
 * from that router and four AppComponent dependencies, and passes eight more AppComponent objects,
 * each null-checked as it is read. inject relies on the constructor having run initialize, since
 * that is where every provider it reads is set.
 */
package com.brilatix.modules.forgotpassword.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract;
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter;
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter;
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter_Factory;
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerForgotPasswordEnterCodeComponent implements ForgotPasswordEnterCodeComponent {
  /**
   * Parent component. Every dependency that inject supplies, apart from the router, is read from
   * it again on each inject call.
   */
  public final AppComponent appComponent;

  public Provider<ForgotPasswordEnterCodeFragment> fragmentProvider;

  public Provider<ForgotPasswordEnterCodeRouter> forgotPasswordEnterCodeRouterProvider;

  /**
   * DoubleCheck wrapper around the router provider. The first get builds the router, and later
   * gets return that same object, which is what makes the FragmentScope binding hold within this
   * component.
   */
  public Provider<ForgotPasswordEnterCodeContract.Router> bindRouterProvider;

  public DaggerForgotPasswordEnterCodeComponent(AppComponent appComponentParam,
      ForgotPasswordEnterCodeFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // initialize must run here so the three providers are non-null before inject reads
    // bindRouterProvider.
    initialize(appComponentParam, fragmentParam);
  }

  public static ForgotPasswordEnterCodeComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final ForgotPasswordEnterCodeFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // The router factory receives the fragment provider rather than the fragment itself, so it
    // obtains the fragment only when a router is built.
    this.forgotPasswordEnterCodeRouterProvider = ForgotPasswordEnterCodeRouter_Factory.create(fragmentProvider);
    // The raw Provider cast lets the concrete router provider serve as a provider of the Router
    // contract type, which is the type the module binds.
    this.bindRouterProvider = DoubleCheck.provider((Provider) forgotPasswordEnterCodeRouterProvider);
  }

  @Override
  public void inject(ForgotPasswordEnterCodeFragment forgotPasswordEnterCodeFragment) {
    injectForgotPasswordEnterCodeFragment(forgotPasswordEnterCodeFragment);
  }

  /**
   * Sets each dependency through BaseFragment_MembersInjector and returns the same instance it was
   * given.
   */
  private ForgotPasswordEnterCodeFragment injectForgotPasswordEnterCodeFragment(
      ForgotPasswordEnterCodeFragment instance) {
    // A new presenter is constructed on every inject call, while the router passed to it is the
    // cached one. Each AppComponent value goes through checkNotNullFromComponent, so a null from
    // the parent throws here instead of surfacing later inside the fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, new ForgotPasswordEnterCodePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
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
   * Returned by factory(). Each create call builds a separate component with its own providers and
   * its own cached router.
   */
  public static final class Factory implements ForgotPasswordEnterCodeComponent.Factory {
    @Override
    public ForgotPasswordEnterCodeComponent create(AppComponent appComponent,
        ForgotPasswordEnterCodeFragment fragment) {
      // Null arguments are rejected before construction, so a component never holds a null parent
      // or fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerForgotPasswordEnterCodeComponent(appComponent, fragment);
    }
  }
}

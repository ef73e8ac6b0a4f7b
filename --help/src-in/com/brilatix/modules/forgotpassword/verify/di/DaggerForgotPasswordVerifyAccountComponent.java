package com.brilatix.modules.forgotpassword.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract;
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter;
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter;
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter_Factory;
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment;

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
public final class DaggerForgotPasswordVerifyAccountComponent implements ForgotPasswordVerifyAccountComponent {
  public final AppComponent appComponent;

  public Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider;

  public Provider<ForgotPasswordVerifyAccountRouter> forgotPasswordVerifyAccountRouterProvider;

  public Provider<ForgotPasswordVerifyAccountContract.Router> bindRouterProvider;

  public DaggerForgotPasswordVerifyAccountComponent(AppComponent appComponentParam,
      ForgotPasswordVerifyAccountFragment fragmentParam, DaggerForgotPasswordVerifyAccountComponent_IA ia) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static ForgotPasswordVerifyAccountComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ForgotPasswordVerifyAccountFragment fragmentParam) {
    // The fragment passed to the factory becomes the instance every provider in this component
    // resolves to.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Unscoped, so each get() builds a new router around the same fragment.
    this.forgotPasswordVerifyAccountRouterProvider = ForgotPasswordVerifyAccountRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router, so one component always hands out the same router,
    // matching the @FragmentScope binding.
    this.bindRouterProvider = DoubleCheck.provider((Provider) forgotPasswordVerifyAccountRouterProvider);
  }

  @Override
  public void inject(ForgotPasswordVerifyAccountFragment forgotPasswordVerifyAccountFragment) {
    injectForgotPasswordVerifyAccountFragment(forgotPasswordVerifyAccountFragment);
  }

  private ForgotPasswordVerifyAccountFragment injectForgotPasswordVerifyAccountFragment(
      ForgotPasswordVerifyAccountFragment instance) {
    // The presenter is built fresh on each inject call rather than held in a scoped provider,
    // while its router comes from the cached bindRouterProvider.
    BaseFragment_MembersInjector.injectPresenter(instance, new ForgotPasswordVerifyAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // Every AppComponent dependency goes through checkNotNullFromComponent, so a null from the
    // parent component fails here at injection time, not later inside the fragment.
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

  // The only way to build the component; factory() passes null for the marker argument.
  public static final class Factory implements ForgotPasswordVerifyAccountComponent.Factory {
    public Factory(DaggerForgotPasswordVerifyAccountComponent$Factory_IA ia) {
    }

    @Override
    public ForgotPasswordVerifyAccountComponent create(AppComponent appComponent,
        ForgotPasswordVerifyAccountFragment fragment) {
      // Both arguments are rejected on null before any provider is set up.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerForgotPasswordVerifyAccountComponent(appComponent, fragment, null);
    }
  }
}

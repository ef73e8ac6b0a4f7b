package com.brilatix.modules.profile.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.profile.contract.ProfileContract;
import com.brilatix.modules.profile.presenter.ProfilePresenter;
import com.brilatix.modules.profile.router.ProfileRouter;
import com.brilatix.modules.profile.router.ProfileRouter_Factory;
import com.brilatix.modules.profile.view.ProfileFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the preferences component, this one keeps the fragment so it can build the router, which
 * needs the fragment.
 */
@DaggerGenerated
public final class DaggerProfileComponent implements ProfileComponent {
  public final AppComponent appComponent;

  public Provider<ProfileFragment> fragmentProvider;

  public Provider<ProfileRouter> profileRouterProvider;

  public Provider<ProfileContract.Router> bindRouterProvider;

  public DaggerProfileComponent(AppComponent appComponentParam,
      ProfileFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);

  }

  public static ProfileComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: the fragment provider must exist before the router factory, which must exist
   * before it is wrapped for caching.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ProfileFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.profileRouterProvider = ProfileRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router, so every presenter made by this component shares one
    // router. The raw cast is accepted because ProfileRouter is bound as ProfileContract.Router.
    this.bindRouterProvider = DoubleCheck.provider((Provider) profileRouterProvider);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  /**
   * The presenter is built first, then the app-wide services, each null-checked so that a null
   * from AppComponent fails at injection time.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, this.getProfilePresenter());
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
   * A new presenter is built on each call, but the router comes from the cached provider and is
   * reused. Argument order must follow the ProfilePresenter constructor.
   */
  private ProfilePresenter getProfilePresenter() {
    return new ProfilePresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.macManager()));
  }

  /**
   * Rejects null arguments before any providers are set up.
   */
  public static final class Factory implements ProfileComponent.Factory {
    @Override
    public ProfileComponent create(AppComponent appComponent, ProfileFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerProfileComponent(appComponent, fragment);
    }
  }
}

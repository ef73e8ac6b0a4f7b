package com.brilatix.modules.articleview.universal.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract;
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter;
import com.brilatix.modules.articleview.universal.router.UniversalArticleViewRouter;
import com.brilatix.modules.articleview.universal.router.UniversalArticleViewRouter_Factory;
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerUniversalArticleViewComponent implements UniversalArticleViewComponent {
  public final AppComponent appComponent;

  public Provider<UniversalArticleViewFragment> fragmentProvider;

  public Provider<UniversalArticleViewRouter> universalArticleViewRouterProvider;

  public Provider<UniversalArticleViewContract.Router> bindRouterProvider;

  /**
   * The unused marker parameter only separates this constructor's signature; initialize must run
   * before inject, since it sets up the providers that inject reads.
   */
  public DaggerUniversalArticleViewComponent(AppComponent appComponentParam,
      UniversalArticleViewFragment fragmentParam, DaggerUniversalArticleViewComponent_IA ia) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);

  }

  public static UniversalArticleViewComponent.Factory factory() {
    // The null marker argument only picks the constructor.
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final UniversalArticleViewFragment fragmentParam) {
    // Wraps the fragment passed to the factory so the router factory can take it as a provider;
    // every get() returns that same object.
    this.fragmentProvider = InstanceFactory.<UniversalArticleViewFragment>create(fragmentParam);
    // This provider builds a fresh router on each call; only the wrapped bindRouterProvider keeps
    // one.
    this.universalArticleViewRouterProvider = UniversalArticleViewRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoises the router, so every bindRouterProvider.get() in this component returns
    // the same instance, matching the fragment scope on bindRouter.
    this.bindRouterProvider = DoubleCheck.provider((Provider) universalArticleViewRouterProvider);

  }

  @Override
  public void inject(UniversalArticleViewFragment articleViewFragment) {
    injectUniversalArticleViewFragment(articleViewFragment);

  }

  private UniversalArticleViewFragment injectUniversalArticleViewFragment(
      UniversalArticleViewFragment instance) {
    // The presenter is built directly here and not cached, so each inject() call makes a new
    // presenter that still shares the single scoped router. Each AppComponent value goes through
    // checkNotNullFromComponent, so a null from the parent component fails here with an exception
    // instead of reaching the presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, new UniversalArticleViewPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.universalContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.amenitiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    // The remaining base fragment fields come straight from AppComponent and are null-checked the
    // same way.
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

  public static final class Factory implements UniversalArticleViewComponent.Factory {
    public Factory(DaggerUniversalArticleViewComponent$Factory_IA ia) {}

    @Override
    public UniversalArticleViewComponent create(AppComponent appComponent,
        UniversalArticleViewFragment fragment) {
      // Both arguments are null-checked before construction, so a component never holds a null
      // parent or fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerUniversalArticleViewComponent(appComponent, fragment, null);
    }
  }
}

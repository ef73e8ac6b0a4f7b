/*
 * Implements ArticleViewComponent by wiring a router from the fragment passed in at creation, then
 * injecting an ArticleViewFragment with a presenter and eight other dependencies taken from
 * AppComponent. The static factory null-checks both arguments, and the constructor then runs
 * initialize so that the provider chain exists before inject is called. That chain is fragment
 * instance, then router factory, then a DoubleCheck wrapper, which gives one router per component.
 * Each inject call builds a new ArticleViewPresenter and sets every field through
 * BaseFragment_MembersInjector.
 */
package com.brilatix.modules.articleview.typed.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract;
import com.brilatix.modules.articleview.typed.presenter.ArticleViewPresenter;
import com.brilatix.modules.articleview.typed.router.ArticleViewRouter;
import com.brilatix.modules.articleview.typed.router.ArticleViewRouter_Factory;
import com.brilatix.modules.articleview.typed.view.ArticleViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArticleViewComponent implements ArticleViewComponent {
  // This is the source of every shared dependency, and inject queries it again on each call
  // instead of caching results.
  public final AppComponent appComponent;

  public Provider<ArticleViewFragment> fragmentProvider;

  public Provider<ArticleViewRouter> articleViewRouterProvider;

  public Provider<ArticleViewContract.Router> bindRouterProvider;

  // initialize must run here, because inject reads bindRouterProvider and would throw
  // NullPointerException if it were still unset.
  public DaggerArticleViewComponent(AppComponent appComponent, ArticleViewFragment fragmentParam) {
    this.appComponent = appComponent;

    initialize(appComponent, fragmentParam);

  }

  public static ArticleViewComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponent, final ArticleViewFragment fragmentParam) {
    // Wraps the fragment passed in at creation so that the router factory can receive it as a
    // provider.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.articleViewRouterProvider = ArticleViewRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router built and returns it on every later call. The raw cast
    // widens ArticleViewRouter to the contract Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) articleViewRouterProvider);
  }

  @Override
  public void inject(ArticleViewFragment articleViewFragment) {
    injectArticleViewFragment(articleViewFragment);
  }

  private ArticleViewFragment injectArticleViewFragment(ArticleViewFragment instance) {
    // The arguments follow the presenter constructor order: the router first, then ten
    // AppComponent values. checkNotNullFromComponent throws NullPointerException if AppComponent
    // returns null for any of them.
    BaseFragment_MembersInjector.injectPresenter(instance, new ArticleViewPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.postsRepository()), Preconditions.checkNotNullFromComponent(appComponent.offersRepository()), Preconditions.checkNotNullFromComponent(appComponent.eventsRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    // The remaining fields are set one by one after the presenter, and each value is null-checked
    // the same way.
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

  public static final class Factory implements ArticleViewComponent.Factory {
    @Override
    public ArticleViewComponent create(AppComponent component, ArticleViewFragment fragment) {
      // Both arguments are checked before construction, so a null fails here instead of later
      // inside initialize or inject.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new DaggerArticleViewComponent(component, fragment);
    }
  }
}

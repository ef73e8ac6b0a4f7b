package com.brilatix.modules.communityforumpost.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract;
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter;
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter;
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter_Factory;
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one create-post fragment from the app component plus the fragment instance passed to the
 * factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCommunityForumCreatePostComponent implements CommunityForumCreatePostComponent {
  // Kept so every injection can pull app-wide dependencies lazily.
  public final AppComponent appComponent;

  public Provider<CommunityForumCreatePostFragment> fragmentProvider;

  public Provider<CommunityForumCreatePostRouter> communityForumCreatePostRouterProvider;

  public Provider<CommunityForumCreatePostContract.Router> bindRouterProvider;

  // Call through the factory, which rejects null arguments first; this constructor does no checks
  // itself.
  public DaggerCommunityForumCreatePostComponent(AppComponent appComponentParam,
      CommunityForumCreatePostFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static CommunityForumCreatePostComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CommunityForumCreatePostFragment fragmentParam) {
    // Wraps the given fragment so provider-based factories can hand it out.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.communityForumCreatePostRouterProvider = CommunityForumCreatePostRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router, so every get on this component returns the same router
    // instance. The raw cast is needed because the provider type changes from the concrete router
    // to the contract interface.
    this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumCreatePostRouterProvider);
  }

  @Override
  public void inject(CommunityForumCreatePostFragment fragment) {
    injectCommunityForumCreatePostFragment(fragment);
  }

  private CommunityForumCreatePostFragment injectCommunityForumCreatePostFragment(
      CommunityForumCreatePostFragment instance) {
    // The presenter is built here, not taken from a cached provider, so each inject call makes a
    // new presenter that shares the cached router. Every app dependency is checked for null, and a
    // null one fails injection at this point.
    BaseFragment_MembersInjector.injectPresenter(instance, new CommunityForumCreatePostPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // The order is fixed: presenter first, then the base-fragment listeners and providers. A null
    // from the app component throws before later fields are set.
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

  // Rejects a null app component or fragment before construction, so initialize never wraps a null
  // fragment.
  public static final class Factory implements CommunityForumCreatePostComponent.Factory {
    @Override
    public CommunityForumCreatePostComponent create(AppComponent appComponent,
        CommunityForumCreatePostFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumCreatePostComponent(appComponent, fragment);
    }
  }
}

package com.brilatix.modules.communityforum.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforum.contract.CommunityForumContract;
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter;
import com.brilatix.modules.communityforum.router.CommunityForumRouter;
import com.brilatix.modules.communityforum.router.CommunityForumRouter_Factory;
import com.brilatix.modules.communityforum.view.CommunityForumFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CommunityForumFragment. The router is cached per component, but each inject() call
 * builds a new presenter.
 */
@DaggerGenerated
public final class DaggerCommunityForumViewComponent implements CommunityForumViewComponent {
  public final AppComponent appComponent;

  public Provider<CommunityForumFragment> fragmentProvider;

  public Provider<CommunityForumRouter> communityForumRouterProvider;

  public Provider<CommunityForumContract.Router> bindRouterProvider;

  /**
   * The access argument is not used here, and callers pass null.
   */
  public DaggerCommunityForumViewComponent(AppComponent appComponent,
      CommunityForumFragment communityForumFragment,
      DaggerCommunityForumViewComponent_IA initAccessor) {
    this.appComponent = appComponent;

    initialize(appComponent, communityForumFragment);
  }

  public static CommunityForumViewComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final CommunityForumFragment communityForumFragmentParam) {
    this.fragmentProvider = InstanceFactory.create(communityForumFragmentParam);
    this.communityForumRouterProvider = CommunityForumRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router it creates, so repeated injections on this component
    // share it.
    this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumRouterProvider);
  }

  @Override
  public void inject(final CommunityForumFragment communityForumFragment) {
    injectCommunityForumFragment(communityForumFragment);
  }

  private CommunityForumFragment injectCommunityForumFragment(
      final CommunityForumFragment instance) {
    // The presenter takes six dependencies. Each AppComponent value is null-checked before the
    // constructor runs.
    BaseFragment_MembersInjector.injectPresenter(instance, new CommunityForumPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // The same sharedPreferences source that went to the presenter is used again for the fragment
    // field.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    return instance;
  }

  public static final class Factory implements CommunityForumViewComponent.Factory {
    public Factory(DaggerCommunityForumViewComponent$Factory_IA initAccessor) {}

    @Override
    public CommunityForumViewComponent create(final AppComponent appComponent,
        final CommunityForumFragment communityForumFragment) {
      // A null argument fails here, before any providers are created.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(communityForumFragment);
      return new DaggerCommunityForumViewComponent(appComponent, communityForumFragment, null);
    }
  }
}

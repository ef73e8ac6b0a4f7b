package com.brilatix.modules.communityforumpost.profile.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract;
import com.brilatix.modules.communityforumpost.profile.presenter.CommunityForumPostProfilePresenter;
import com.brilatix.modules.communityforumpost.profile.router.CommunityForumPostProfileRouter;
import com.brilatix.modules.communityforumpost.profile.router.CommunityForumPostProfileRouter_Factory;
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the post profile screen. It takes app-wide services from AppComponent and the
 * fragment from its factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommunityForumPostProfileComponent implements CommunityForumPostProfileComponent {
  public final AppComponent appComponent;

  public Provider<CommunityForumPostProfileFragment> fragmentProvider;

  public Provider<CommunityForumPostProfileRouter> communityForumPostProfileRouterProvider;

  public Provider<CommunityForumPostProfileContract.Router> bindRouterProvider;

  // Stores appComponent before initialize because inject reads app-level bindings from it later.
  private DaggerCommunityForumPostProfileComponent(AppComponent appComponentParam,
      CommunityForumPostProfileFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static CommunityForumPostProfileComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final CommunityForumPostProfileFragment fragmentParam) {
    // Wraps the fragment passed to the factory, so the router always gets that same fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.communityForumPostProfileRouterProvider = CommunityForumPostProfileRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoizes the router so every get() in this component returns one instance, which
    // is what @FragmentScope on bindRouter asks for. The raw cast only adapts the router factory's
    // type to Provider of the contract.
    this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumPostProfileRouterProvider);
  }

  @Override
  public void inject(CommunityForumPostProfileFragment feedFragment) {
    injectCommunityForumPostProfileFragment(feedFragment);
  }

  private CommunityForumPostProfileFragment injectCommunityForumPostProfileFragment(
      CommunityForumPostProfileFragment instance) {
    // A new presenter is built on each inject call, because bindPresenter's scope is not backed by
    // a cached provider in this component. Only the router it receives is shared.
    BaseFragment_MembersInjector.injectPresenter(instance, new CommunityForumPostProfilePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // Each checkNotNullFromComponent throws if AppComponent returns null, so a null app binding
    // fails here at injection, not later inside the fragment.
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

  public static final class Factory implements CommunityForumPostProfileComponent.Factory {
    @Override
    public CommunityForumPostProfileComponent create(AppComponent appComponent,
        CommunityForumPostProfileFragment fragment) {
      // Both arguments are checked before construction, so a component never exists with a null
      // parent or fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumPostProfileComponent(appComponent, fragment);
    }
  }
}

package com.brilatix.modules.communityforumpost.details.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract;
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter;
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter;
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter_Factory;
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated graph for the details fragment; it has the same shape as the create-post component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCommunityForumPostComponent implements CommunityForumPostComponent {
  public final AppComponent appComponent;

  public Provider<CommunityForumPostFragment> fragmentProvider;

  public Provider<CommunityForumPostRouter> communityForumPostRouterProvider;

  public Provider<CommunityForumPostContract.Router> bindRouterProvider;

  // Null checks happen only in Factory.create; calling this constructor directly skips them.
  public DaggerCommunityForumPostComponent(AppComponent appComponentParam,
      CommunityForumPostFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static CommunityForumPostComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CommunityForumPostFragment fragmentParam) {
    // The provider always returns this exact fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.communityForumPostRouterProvider = CommunityForumPostRouter_Factory.create(fragmentProvider);
    // The router is cached after the first get and shared by later presenters. The raw cast widens
    // the provider to the contract type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumPostRouterProvider);
  }

  @Override
  public void inject(CommunityForumPostFragment fragment) {
    injectCommunityForumPostFragment(fragment);
  }

  private CommunityForumPostFragment injectCommunityForumPostFragment(
      CommunityForumPostFragment instance) {
    // Builds a new presenter on each inject call, using the cached router. App dependencies are
    // checked for null and a null one throws here.
    BaseFragment_MembersInjector.injectPresenter(instance, new CommunityForumPostPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // The remaining base-fragment fields are set in order; a failure leaves the later fields
    // unset.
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

  // Both arguments are checked for null before the component is built.
  public static final class Factory implements CommunityForumPostComponent.Factory {
    @Override
    public CommunityForumPostComponent create(AppComponent appComponent,
        CommunityForumPostFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumPostComponent(appComponent, fragment);
    }
  }
}

/*
 * Implements the comments component. Factory.create null-checks the app component and the
 * fragment, then builds the component, whose constructor wires its providers once in initialize.
 * Each inject call builds a fresh presenter from the cached router plus repositories and services
 * taken from AppComponent. It then writes that presenter and eight app-wide objects into the
 * fragment's base-class fields. The fragment, the single router and AppComponent are the state
 * shared across calls, and initialize must run before any inject because the presenter reads
 * bindRouterProvider.
 */
package com.brilatix.modules.communityforumpost.comments.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract;
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter;
import com.brilatix.modules.communityforumpost.comments.router.CommunityForumPostCommentsRouter;
import com.brilatix.modules.communityforumpost.comments.router.CommunityForumPostCommentsRouter_Factory;
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerCommunityForumPostCommentsComponent implements CommunityForumPostCommentsComponent {
    // Source of every app-wide dependency. Each accessor result passes through
    // checkNotNullFromComponent, which throws if AppComponent returns null.
    public final AppComponent appComponent;

    // Always yields the fragment passed to create, and the router is built from it.
    public Provider<CommunityForumPostCommentsFragment> fragmentProvider;

    public Provider<CommunityForumPostCommentsRouter> communityForumPostCommentsRouterProvider;

    // Wrapped in DoubleCheck, so the first get builds the router and every later get returns that
    // same instance.
    public Provider<CommunityForumPostCommentsContract.Router> bindRouterProvider;

    public DaggerCommunityForumPostCommentsComponent(AppComponent appComponentParam,
                                                     CommunityForumPostCommentsFragment communityForumPostCommentsFragmentParam,
                                                     DaggerCommunityForumPostCommentsComponent_IA ia) {
        this.appComponent = appComponentParam;

        // Must finish before inject is called, because the presenter reads bindRouterProvider,
        // which stays null until then.
        initialize(appComponentParam, communityForumPostCommentsFragmentParam);

    }

    // Entry point for building the component. Callers then call create with an AppComponent and
    // the fragment.
    public static CommunityForumPostCommentsComponent.Factory factory() {
        return new DaggerCommunityForumPostCommentsComponent.Factory(null);
    }

    private void initialize(final AppComponent appComponentParam,
                            final CommunityForumPostCommentsFragment communityForumPostCommentsFragmentParam) {
        // Order matters here: the router factory reads fragmentProvider, and DoubleCheck wraps the
        // router factory, so each provider is created after the one it depends on.
        this.fragmentProvider = InstanceFactory.create(communityForumPostCommentsFragmentParam);

        this.communityForumPostCommentsRouterProvider = CommunityForumPostCommentsRouter_Factory.create(fragmentProvider);

        // The raw cast lets a provider of the concrete router serve as a provider of the contract
        // Router type.
        this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumPostCommentsRouterProvider);

    }

    @Override
    public void inject(CommunityForumPostCommentsFragment communityForumPostCommentsFragmentParam) {
        injectBaseFragment(communityForumPostCommentsFragmentParam);
    }

    private CommunityForumPostCommentsPresenter getCommunityForumPostCommentsPresenter(
    ) {
        // Builds a new presenter on every call, so injecting the same fragment twice replaces its
        // presenter, while both presenters share the one cached router.
        return new CommunityForumPostCommentsPresenter(bindRouterProvider.get(),
                checkNotNullFromComponent(appComponent.communityForumRepository()),
                checkNotNullFromComponent(appComponent.userInfoRepository()),
                checkNotNullFromComponent(appComponent.embraceEventsListener()),
                checkNotNullFromComponent(appComponent.localizedStringsProvider()));
    }

    private CommunityForumPostCommentsFragment injectBaseFragment(
            CommunityForumPostCommentsFragment instance
    ) {
        // The presenter is set first and the rest follow in order. If any AppComponent accessor
        // returns null, injection stops with an exception partway through and the fields set
        // before it stay set.
        BaseFragment_MembersInjector.injectPresenter(instance, getCommunityForumPostCommentsPresenter());
        BaseFragment_MembersInjector.injectDarklyListener(instance, checkNotNullFromComponent(appComponent.forceDarklyListener()));
        BaseFragment_MembersInjector.injectAppboyListener(instance, checkNotNullFromComponent(appComponent.appboyListener()));
        BaseFragment_MembersInjector.injectPendoListener(instance, checkNotNullFromComponent(appComponent.pendoListener()));
        BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, checkNotNullFromComponent(appComponent.primaryColorProvider()));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(appComponent.sharedPreferences()));
        BaseFragment_MembersInjector.injectFontsProvider(instance, checkNotNullFromComponent(appComponent.fontsProvider()));
        BaseFragment_MembersInjector.injectColorsProvider(instance, checkNotNullFromComponent(appComponent.colorsProvider()));
        BaseFragment_MembersInjector.injectConnectionMonitor(instance, checkNotNullFromComponent(appComponent.connectionMonitor()));

        return instance;
    }

    public static final class Factory implements CommunityForumPostCommentsComponent.Factory {
        public Factory(DaggerCommunityForumPostCommentsComponent$Factory_IA ia) {
        }

        @Override
        public CommunityForumPostCommentsComponent create(AppComponent appComponentParam,
                                                          CommunityForumPostCommentsFragment communityForumPostCommentsFragmentParam) {
            // Both arguments are rejected with a NullPointerException before any provider is
            // built.
            checkNotNull(appComponentParam);
            checkNotNull(communityForumPostCommentsFragmentParam);
            return new DaggerCommunityForumPostCommentsComponent(appComponentParam, communityForumPostCommentsFragmentParam, null);
        }
    }
}

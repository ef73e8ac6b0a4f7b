package com.brilatix.modules.communityforumpost.comments.presenter;

import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CommunityForumPostCommentsPresenter_Factory implements Factory<CommunityForumPostCommentsPresenter> {
    public final Provider<CommunityForumPostCommentsContract.Router> routerProvider;

    public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

    public final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

    public final Provider<LocalizedStringsProvider> localizationProvider;

    // Provider order must match the presenter constructor's parameter order, which newInstance
    // follows.
    public CommunityForumPostCommentsPresenter_Factory(
            Provider<CommunityForumPostCommentsContract.Router> routerProvider,
            Provider<CommunityForumRepository> communityForumRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<EmbraceEventsListener> embraceEventsListenerProvider,
            Provider<LocalizedStringsProvider> localizationProvider) {
        this.routerProvider = routerProvider;
        this.communityForumRepositoryProvider = communityForumRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.embraceEventsListenerProvider = embraceEventsListenerProvider;
        this.localizationProvider = localizationProvider;
    }

    public static CommunityForumPostCommentsPresenter_Factory create(
            Provider<CommunityForumPostCommentsContract.Router> routerProvider,
            Provider<CommunityForumRepository> communityForumRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<EmbraceEventsListener> embraceEventsListenerProvider,
            Provider<LocalizedStringsProvider> localizationProvider) {
        return new CommunityForumPostCommentsPresenter_Factory(routerProvider, communityForumRepositoryProvider, userInfoRepositoryProvider, embraceEventsListenerProvider, localizationProvider);
    }

    // Builds the presenter straight from ready instances, without providers.
    public static CommunityForumPostCommentsPresenter newInstance(CommunityForumPostCommentsContract.Router router,
                                                                  CommunityForumRepository communityForumRepository, UserInfoRepository userInfoRepository, EmbraceEventsListener embraceEventsListener, LocalizedStringsProvider localizationProvider) {
        return new CommunityForumPostCommentsPresenter(router, communityForumRepository, userInfoRepository, embraceEventsListener, localizationProvider);
    }

    // Never caches: two get() calls give two presenters, with shared parts only where a provider
    // is scoped.
    @Override
    public CommunityForumPostCommentsPresenter get() {
        return newInstance(routerProvider.get(), communityForumRepositoryProvider.get(), userInfoRepositoryProvider.get(), embraceEventsListenerProvider.get(), localizationProvider.get());
    }
}

package com.brilatix.modules.communityforumpost.profile.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract;
import com.brilatix.modules.communityforumpost.profile.presenter.CommunityForumPostProfilePresenter;
import com.brilatix.modules.communityforumpost.profile.router.CommunityForumPostProfileRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the profile contracts onto concrete classes. Both are fragment-scoped, so one component
 * shares a binding.
 */
@Module
public abstract class CommunityForumPostProfileModule {
    @FragmentScope
    @NotNull
    @Binds
    public abstract CommunityForumPostProfileContract.Router bindRouter(@NotNull CommunityForumPostProfileRouter impl);

    /**
     * Requesting the contract Presenter type goes through this binding rather than the concrete
     * class.
     */
    @FragmentScope
    @NotNull
    @Binds
    public abstract CommunityForumPostProfileContract.Presenter bindPresenter(@NotNull CommunityForumPostProfilePresenter impl);

}

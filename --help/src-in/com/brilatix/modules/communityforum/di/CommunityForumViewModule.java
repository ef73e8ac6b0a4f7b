package com.brilatix.modules.communityforum.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforum.contract.CommunityForumContract;
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter;
import com.brilatix.modules.communityforum.router.CommunityForumRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the community forum contract interfaces to their concrete classes, scoped to the fragment.
 */
@dagger.Module
public abstract class CommunityForumViewModule {

    @FragmentScope
    @Binds
    @NotNull
    abstract public CommunityForumContract.Presenter bindPresenter(@NotNull final CommunityForumPresenter communityForumPresenter);

    @FragmentScope
    @Binds
    @NotNull
    abstract public CommunityForumContract.Router bindRouter(@NotNull final CommunityForumRouter communityForumRouter);
}

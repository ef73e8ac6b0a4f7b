package com.brilatix.modules.communityforumpost.comments.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract;
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter;
import com.brilatix.modules.communityforumpost.comments.router.CommunityForumPostCommentsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes, so consumers depend only on
 * CommunityForumPostCommentsContract types.
 */
@dagger.Module
public abstract class CommunityForumPostCommentsModule {
    /**
     * Scoped bindings are held once per component, so every request within one fragment's graph
     * shares an instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract CommunityForumPostCommentsContract.Presenter bindPresenter(@NotNull CommunityForumPostCommentsPresenter communityForumPostCommentsPresenter);


    /**
     * The scoped router is cached per component, so the presenter and any other consumer get the
     * same router.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract CommunityForumPostCommentsContract.Router bindRouter(@NotNull CommunityForumPostCommentsRouter communityForumPostCommentsRouter);

}

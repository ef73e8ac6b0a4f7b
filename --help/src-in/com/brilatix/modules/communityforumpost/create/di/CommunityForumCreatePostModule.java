package com.brilatix.modules.communityforumpost.create.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract;
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter;
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes. Both bindings are fragment-scoped, so each
 * component keeps one router and one presenter.
 */
@dagger.Module
public abstract class CommunityForumCreatePostModule {

    /**
     * Requests for the contract router resolve to this router class.
     */
    @FragmentScope
    @Binds
    public abstract @NotNull CommunityForumCreatePostContract.Router bindRouter(@NotNull CommunityForumCreatePostRouter router);

    /**
     * The presenter binding is scoped, yet inject builds the presenter directly with new, so the
     * fragment always gets a fresh presenter.
     */
    @FragmentScope
    @Binds
    public abstract @NotNull CommunityForumCreatePostContract.Presenter bindPresenter(@NotNull CommunityForumCreatePostPresenter presenter);
}

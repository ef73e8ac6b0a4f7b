package com.brilatix.modules.communityforumpost.details.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract;
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter;
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract router and presenter to their concrete classes, scoped to the fragment.
 */
@dagger.Module
public abstract class CommunityForumPostModule {

    @FragmentScope
    @Binds
    public abstract @NotNull CommunityForumPostContract.Router bindRouter(@NotNull CommunityForumPostRouter router);

    /**
     * Scoped binding, but the generated injector calls the presenter constructor directly,
     * bypassing this scope.
     */
    @FragmentScope
    @Binds
    public abstract @NotNull CommunityForumPostContract.Presenter bindPresenter(@NotNull CommunityForumPostPresenter presenter);
}

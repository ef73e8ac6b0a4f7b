package com.brilatix.modules.communityforumemail.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract;
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter;
import com.brilatix.modules.communityforumemail.router.CommunityForumEmailRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class CommunityForumEmailModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract CommunityForumEmailContract.Router bindRouter(@NotNull CommunityForumEmailRouter router);

    @FragmentScope
    @Binds
    @NotNull
    public abstract CommunityForumEmailContract.Presenter bindPresenter(@NotNull CommunityForumEmailPresenter presenter);
}

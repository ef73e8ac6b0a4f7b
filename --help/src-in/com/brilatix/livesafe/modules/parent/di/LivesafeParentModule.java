package com.brilatix.livesafe.modules.parent.di;

import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract;
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter;
import com.brilatix.livesafe.modules.parent.router.LivesafeParentRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the parent contract types to their implementations with no hand-written providers.
 */
@dagger.Module
public abstract class LivesafeParentModule {

    /**
     * Requests for the presenter contract resolve to this concrete presenter.
     */
    @Binds
    @NotNull
    public abstract LivesafeParentContract.Presenter bindPresenter(@NotNull LivesafeParentPresenter livesafeParentPresenter);

    /**
     * Requests for the router contract resolve to this concrete router.
     */
    @Binds
    @NotNull
    public abstract LivesafeParentContract.Router bindRouter(@NotNull LivesafeParentRouter livesafeParentRouter);

}

package com.brilatix.livesafe.modules.action.di;

import com.brilatix.livesafe.modules.action.contract.TakeActionContract;
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter;
import com.brilatix.livesafe.modules.action.router.TakeActionRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class TakeActionModule {

    /**
     * Binds lets Dagger hand out the concrete presenter wherever the contract type is requested,
     * with no provider body.
     */
    @Binds
    @NotNull
    public abstract TakeActionContract.Presenter bindPresenter(@NotNull TakeActionPresenter takeActionPresenter);

    /**
     * The same kind of binding for the router, so the concrete class needs an injectable
     * constructor.
     */
    @Binds
    @NotNull
    public abstract TakeActionContract.Router bindRouter(@NotNull TakeActionRouter takeActionRouter);

}

package com.brilatix.mobileaccess.modules.dallanex.card.di;

import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract;
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter;
import com.brilatix.mobileaccess.modules.dallanex.card.router.DallanexCardRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds contract interfaces to concrete Dallanex card classes.
 */
@dagger.Module
public abstract class DallanexCardModule {
    @Binds
    @NotNull
    public abstract DallanexCardContract.Router bindRouter(@NotNull DallanexCardRouter router);

    /**
     * Requests for the contract Presenter resolve to DallanexCardPresenter.
     */
    @Binds
    @NotNull
    public abstract DallanexCardContract.Presenter bindPresenter(@NotNull DallanexCardPresenter presenter);
}

package com.brilatix.mobileaccess.modules.card.di;

import com.brilatix.mobileaccess.modules.card.contract.CardContract;
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter;
import com.brilatix.mobileaccess.modules.card.router.CardRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the card contract interfaces to concrete classes so consumers depend only on the contract.
 */
@dagger.Module
public abstract class CardModule {

    /**
     * Each request for the contract presenter builds a new CardPresenter, since no scope is
     * declared.
     */
    @Binds
    @NotNull
    public abstract CardContract.Presenter bindPresenter(@NotNull CardPresenter presenter);

    @Binds
    @NotNull
    public abstract CardContract.Router bindRouter(@NotNull CardRouter router);
}

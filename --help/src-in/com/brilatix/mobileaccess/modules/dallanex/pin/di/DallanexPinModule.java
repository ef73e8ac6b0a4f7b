package com.brilatix.mobileaccess.modules.dallanex.pin.di;

import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract;
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter;
import com.brilatix.mobileaccess.modules.dallanex.pin.router.DallanexPinRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the pin contract interfaces to concrete classes so injectees can ask for the interface
 * types.
 */
@dagger.Module
public abstract class DallanexPinModule {

    /**
     * The router is reached through its interface, so swapping implementations only touches this
     * line.
     */
    @Binds
    @NotNull
    public abstract DallanexPinContract.Router bindRouter(@NotNull DallanexPinRouter router);

    @Binds
    @NotNull
    public abstract DallanexPinContract.Presenter bindPresenter(@NotNull DallanexPinPresenter presenter);
}

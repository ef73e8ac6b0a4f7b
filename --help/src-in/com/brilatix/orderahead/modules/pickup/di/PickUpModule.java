package com.brilatix.orderahead.modules.pickup.di;

import com.brilatix.orderahead.modules.pickup.contract.PickUpContract;
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter;
import com.brilatix.orderahead.modules.pickup.router.PickUpRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps pickup contract interfaces to concrete classes so consumers depend only on the contract.
 */
@dagger.Module
public abstract class PickUpModule {

    /**
     * Requests for the presenter contract resolve to PickUpPresenter.
     */
    @Binds
    @NotNull
    public abstract PickUpContract.Presenter bindPresenter(@NotNull PickUpPresenter presenter);

    /**
     * Requests for the router contract resolve to PickUpRouter.
     */
    @Binds
    @NotNull
    public abstract PickUpContract.Router bindRouter(@NotNull PickUpRouter router);

}

package com.brilatix.orderahead.modules.delivery.di;

import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract;
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter;
import com.brilatix.orderahead.modules.delivery.router.DeliveryRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract interfaces to the concrete classes, so callers depend only on the contract.
 */
@dagger.Module
public abstract class DeliveryModule {
    @Binds
    @NotNull
    public abstract DeliveryContract.Presenter bindPresenter(@NotNull DeliveryPresenter presenter);

    /**
     * The router is built from the bound fragment, so it lives no longer than that fragment's
     * component.
     */
    @Binds
    @NotNull
    public abstract DeliveryContract.Router bindRouter(@NotNull DeliveryRouter router);
}

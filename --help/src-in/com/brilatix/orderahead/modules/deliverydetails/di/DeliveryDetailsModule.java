package com.brilatix.orderahead.modules.deliverydetails.di;

import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract;
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter;
import com.brilatix.orderahead.modules.deliverydetails.router.DeliveryDetailsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the details contract to its presenter and router; these two interfaces have no other
 * binding here.
 */
@dagger.Module
public abstract class DeliveryDetailsModule {
    @Binds
    @NotNull
    public abstract DeliveryDetailsContract.Presenter bindPresenter(@NotNull DeliveryDetailsPresenter presenter);

    @Binds
    @NotNull
    public abstract DeliveryDetailsContract.Router bindRouter(@NotNull DeliveryDetailsRouter router);
}

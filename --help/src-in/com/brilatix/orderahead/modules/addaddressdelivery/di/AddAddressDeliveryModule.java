package com.brilatix.orderahead.modules.addaddressdelivery.di;

import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract;
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter;
import com.brilatix.orderahead.modules.addaddressdelivery.router.AddAddressDeliveryRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes; the classes must be constructor-injectable.
 */
@dagger.Module
public abstract class AddAddressDeliveryModule {
    @Binds
    @NotNull
    public abstract AddAddressDeliveryContract.Presenter bindPresenter(@NotNull final AddAddressDeliveryPresenter presenter);

    @Binds
    @NotNull
    public abstract AddAddressDeliveryContract.Router bindRouter(@NotNull final AddAddressDeliveryRouter router);
}

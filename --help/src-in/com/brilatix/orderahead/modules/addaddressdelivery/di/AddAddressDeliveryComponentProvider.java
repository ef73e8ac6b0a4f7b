package com.brilatix.orderahead.modules.addaddressdelivery.di;

import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by the host so the fragment can build its own subcomponent.
 */
public interface AddAddressDeliveryComponentProvider {
    @NotNull
    AddAddressDeliveryComponent provideAddAddressDeliveryComponent(@NotNull AddAddressDeliveryFragment fragment);
}

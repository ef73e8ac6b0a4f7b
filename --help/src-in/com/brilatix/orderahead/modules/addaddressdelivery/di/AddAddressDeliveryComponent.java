package com.brilatix.orderahead.modules.addaddressdelivery.di;

import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Child graph of the host component, built once per fragment through the Factory below.
 */
@Subcomponent(modules = AddAddressDeliveryModule.class)
public interface AddAddressDeliveryComponent {
    @Subcomponent.Factory
    interface Factory {
        @NotNull
        AddAddressDeliveryComponent create(@BindsInstance @NotNull AddAddressDeliveryFragment fragment);
    }

    void inject(@NotNull AddAddressDeliveryFragment fragment);
}

package com.brilatix.orderahead.modules.addaddressdelivery.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the host's subcomponent factory to the providers of this feature.
 */
public interface AddAddressDeliveryInjectionsProvider {
    @NotNull
    AddAddressDeliveryComponent.Factory takeAddAddressDeliveryComponent();
}

package com.brilatix.orderahead.modules.deliverydetails.di;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the factory from which each details fragment builds its component.
 */
public interface DeliveryDetailsInjectionsProvider {
    @NotNull
    DeliveryDetailsComponent.Factory takeDeliveryDetailsComponent();
}

package com.brilatix.orderahead.modules.delivery.di;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the factory so each fragment builds its own component.
 */
public interface DeliveryInjectionsProvider {
    @NotNull
    DeliveryComponent.Factory takeDeliveryComponent();
}

package com.brilatix.orderahead.modules.delivery.di;

import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a fragment obtain its component without knowing the graph.
 */
public interface DeliveryComponentProvider {
    @NotNull
    DeliveryComponent provideDeliveryComponent(@NotNull DeliveryFragment fragment);
}

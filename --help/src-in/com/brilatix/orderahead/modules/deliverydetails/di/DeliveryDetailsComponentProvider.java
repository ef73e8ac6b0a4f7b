package com.brilatix.orderahead.modules.deliverydetails.di;

import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Gives a fragment its component without reaching into the graph.
 */
public interface DeliveryDetailsComponentProvider {
    @NotNull
    DeliveryDetailsComponent provideDeliveryDetailsComponent(@NotNull DeliveryDetailsFragment fragment);
}

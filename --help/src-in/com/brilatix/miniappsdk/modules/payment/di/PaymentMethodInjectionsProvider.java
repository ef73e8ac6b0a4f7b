package com.brilatix.miniappsdk.modules.payment.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the factory rather than a component, so each fragment gets its own component.
 */
public interface PaymentMethodInjectionsProvider {

    @NotNull
    PaymentMethodComponent.Factory paymentMethodComponent();

}

package com.brilatix.miniappsdk.modules.payment.di;

import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a payments component tied to the given fragment.
 */
public interface PaymentMethodComponentProvider {
    @NotNull
    PaymentMethodComponent providePaymentsComponent(@NotNull PaymentMethodFragment fragment);
}

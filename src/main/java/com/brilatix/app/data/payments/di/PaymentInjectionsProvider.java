package com.brilatix.app.data.payments.di;

import com.brilatix.services.PaymentsRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the payments repository to callers outside the dependency graph.
 */
public interface PaymentInjectionsProvider {

    @NotNull PaymentsRepository paymentsRepository();
}

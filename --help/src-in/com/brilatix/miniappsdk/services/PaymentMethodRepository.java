package com.brilatix.miniappsdk.services;

import com.brilatix.miniappsdk.entities.PaymentEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Source of the payment methods shown to the user.
 */
public interface PaymentMethodRepository {

    @NotNull
    Single<List<PaymentEntity>> loadPayments();
}

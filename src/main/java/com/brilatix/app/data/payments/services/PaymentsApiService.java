package com.brilatix.app.data.payments.services;

import com.brilatix.app.data.payments.entities.PaymentAddCard;
import com.brilatix.app.data.payments.entities.PaymentCard;
import com.brilatix.app.data.payments.entities.TokenizeCard;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Payment cards of the signed-in user: list, add, delete, and tokenize one card for an account.
 */
public interface PaymentsApiService {
    @GET("api/users/current/payment-methods")
    @NotNull
    Single<List<PaymentCard>> getPaymentCards();

    @POST("api/users/current/payment-methods")
    @Headers("Content-Type: application/json")
    @NotNull
    Completable addPaymentCard(@Body @NotNull PaymentAddCard paymentCard);

    @DELETE("api/users/current/payment-methods/{paymentMethodId}")
    @NotNull
    Completable deletePaymentCard(@Path("paymentMethodId") long paymentMethodId);

    @POST("api/users/current/payment-methods/{paymentMethodId}/tokenize")
    @NotNull
    Single<TokenizeCard> tokenizePaymentCard(@Path("paymentMethodId") long paymentMethodId,
                                             @Query("account_id") long accountId);
}

package com.brilatix.miniappsdk.services;

import com.brilatix.miniappsdk.data.api.entities.Payment;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

/**
 * Retrofit service for fetching payment methods.
 */
public interface PaymentsProxyApiService {
    @NotNull
    @GET("url")
    Single<List<Payment>> getPayments();
}

package com.brilatix.app.data.wallet.services;

import com.brilatix.app.data.wallet.entities.WalletData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

/**
 * Retrofit interface for the wallet endpoint, written with a Kotlin suspend signature.
 */
@SuppressWarnings({"unused"})
public interface WalletApiService {

    // The relative path is resolved against the client's base URL, and the Continuation parameter
    // makes this a suspend call returning WalletData.
    @GET("api/users/current/wallet")
    @Nullable Object getWallet(@NotNull Continuation<? super WalletData> $completion);
}

package com.brilatix.app.data.updateblocker.services;

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UpdateBlockerApiService {

    /**
     * Suspend-style Retrofit call: the Continuation parameter makes it awaitable from coroutines,
     * and the result is delivered through it rather than returned.
     */
    @GET("api/tenant/v1/brand/{brandName}/whitelabels")
    @Nullable
    Object getBrandUpdateBlockerData(@Path("brandName") @NotNull String brandName,
                                     @NotNull Continuation<? super UpdateBlockerData> $completion);
}

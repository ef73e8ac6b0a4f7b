package com.brilatix.app.data.farms.services;

import com.brilatix.app.data.farms.entities.Farm;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

/**
 * Retrofit service; the suspend call is compiled to a Continuation parameter and an Object return.
 */
public interface FarmsApiService {
    /**
     * The relative path is resolved against the Retrofit base URL; repo and key are fixed query
     * parameters.
     */
    @GET("list-farms?repo=helix&key=YOUR_API_KEY")
    @Nullable
    public Object getFarms(@NotNull Continuation<? super List<Farm>> completion);
}

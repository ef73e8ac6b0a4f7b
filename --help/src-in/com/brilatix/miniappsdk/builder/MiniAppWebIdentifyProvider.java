package com.brilatix.miniappsdk.builder;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bridge for web mini apps. Most results are strings, and getJWTToken is the only synchronous
 * call.
 */
public interface MiniAppWebIdentifyProvider {

    @NotNull
    Single<String> init(@NotNull String data);

    @NotNull
    Single<String> getCurrentBuilding();

    @NotNull
    Single<String> getBuildings();

    @NotNull
    Single<String> getPaymentsMethods();

    /**
     * Both ids are longs, not strings like the other identifiers.
     */
    @NotNull
    Single<String> tokenizeCard(long cardId, long accountId);

    @NotNull
    String getJWTToken();

    @NotNull
    Single<String> getUser();

    /**
     * The key may be null.
     */
    @NotNull
    Single<String> getStorageObject(@Nullable String data);

    @NotNull
    Completable setStorageObject(@Nullable String key, @Nullable String value);
}

package com.brilatix.miniappsdk.builder;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the host description as a string, delivered asynchronously.
 */
public interface MiniAppHostInfoProvider {
    @NotNull
    Single<String> getHostInfo();

}

package com.brilatix.core.di;

import com.brilatix.core.entities.track.TrackEntity;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public interface TrackEventListener {
    /**
     * Returns a Completable, so nothing is sent until it is subscribed.
     */
    @NotNull
    Completable sendEvent(@NotNull TrackEntity event);
    /**
     * Fire-and-forget; there is no result for the caller to observe.
     */
    void sendHelixEvent(@NotNull TrackEntity event);
}

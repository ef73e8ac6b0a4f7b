package com.brilatix.app.data.track.di;

import com.brilatix.services.TrackRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the track repository to callers without building its dependencies.
 */
public interface TrackInjectionsProvider {

    @NotNull
    TrackRepository trackRepository();
}

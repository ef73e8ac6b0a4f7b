package com.brilatix.core.utils.connectivity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Reports connectivity changes as Boolean values to observers.
 */
public interface ConnectionMonitor {

    /**
     * Observation is tied to the given lifecycle owner, so delivery follows that owner's
     * lifecycle.
     */
    void monitorConnections(@NotNull LifecycleOwner lifecycleOwner, @NotNull Observer<Boolean> connectionMonitor);

    /**
     * Pass the same observer instance that was registered for it to be detached.
     */
    void removeConnectionMonitors(@NotNull Observer<Boolean> connectionMonitor);
}

package com.brilatix.livesafe.modules.emergencyoptions.di;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for forwarding log lines and errors; every argument must be non-null.
 */
public interface EmbraceEventsListener {
    void sendLog(@NotNull String log);

    /**
     * Takes both the throwable and a separate message, so the context is kept alongside the stack
     * trace.
     */
    void sendError(@NotNull Throwable exception, @NotNull String errorMessage);
}

package com.instabug.library.networkv2.scheduling;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.networkv2.ReactiveNetworkManager;
import com.instabug.library.networkv2.request.Request;

/**
 * Bundles the collaborators a request needs so they can be passed as one value; only the callbacks
 * may be null.
 */
public class RequestDependencies {

    @NonNull
    public final ReactiveNetworkManager networkManager;
    @NonNull
    public final SchedulerProvider scheduler;

    @Nullable
    public final Request.Callbacks callbacks;

    public RequestDependencies(@NonNull ReactiveNetworkManager networkManager,
                               @NonNull SchedulerProvider schedulerProvider,
                               @Nullable Request.Callbacks callbacks) {
        this.networkManager = networkManager;
        this.scheduler = schedulerProvider;
        this.callbacks = callbacks;
    }

    @Nullable
    public Request.Callbacks getCallbacks() {
        return callbacks;
    }

    @NonNull
    public ReactiveNetworkManager getNetworkManager() {
        return networkManager;
    }

    @NonNull
    public SchedulerProvider getScheduler() {
        return scheduler;
    }
}

// Stand-in for the SDK configuration entry point of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.interfaces.IAlConfig;
import com.telmetia.accesssdk.models.AlConfig;

/** Holds the SDK's working configuration, its service registry and its action provider in memory. */
public final class AlSdkConfiguration {
    private static AlImmutableSdkConfiguration config;
    private static AlServiceProvider serviceProvider = new AlServiceProvider();
    private static AlActionProvider actionProvider = new AlActionProvider();

    /** Built by the SDK's Dagger graph: installs its service and action providers as the working ones. */
    public AlSdkConfiguration(AlMutableSdkConfiguration configuration, AlServiceProvider services, AlActionProvider actions) {
        synchronized (AlSdkConfiguration.class) {
            serviceProvider = services;
            actionProvider = actions;
        }
    }

    /** A new configuration keeps the device's enrollment: the host sets one with each use of the SDK. */
    public static synchronized void setConfig(AlConfig alConfig) {
        AlImmutableSdkConfiguration enrolled = config;
        config = new AlImmutableSdkConfiguration(alConfig);
        if (enrolled != null) {
            updateConfig(working -> { working.deviceId = enrolled.deviceId; working.accountId = enrolled.accountId; });
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends IAlConfig> T getConfig() {
        return (T) config;
    }

    public static synchronized void updateConfig(UpdateWorkingConfig update) {
        AlMutableSdkConfiguration mutable = new AlMutableSdkConfiguration(config);
        update.update(mutable);
        config = new AlImmutableSdkConfiguration(mutable);
    }

    public static synchronized AlServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    public static synchronized AlActionProvider getActionProvider() {
        return actionProvider;
    }

    public interface UpdateWorkingConfig {
        void update(AlMutableSdkConfiguration configuration);
    }
}

// Stand-in for the mutable working configuration of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

/** Editable copy of the working configuration, handed to AlSdkConfiguration.UpdateWorkingConfig. */
public class AlMutableSdkConfiguration {
    public static final String DEFAULT_ENVIRONMENT = "production";

    public UUID subscriptionKey;
    public Context context;
    public String environment = DEFAULT_ENVIRONMENT;
    public Object keyManagement;
    public HashMap<String, String> pinSet;
    public UUID deviceId;
    public UUID accountId;

    public AlMutableSdkConfiguration() {}

    public AlMutableSdkConfiguration(AlImmutableSdkConfiguration config) {
        if (config != null) {
            subscriptionKey = config.subscriptionKey;
            context = config.context;
            environment = config.environment;
            keyManagement = config.keyManagement;
            pinSet = config.pinSet;
            deviceId = config.deviceId;
            accountId = config.accountId;
        }
    }
}

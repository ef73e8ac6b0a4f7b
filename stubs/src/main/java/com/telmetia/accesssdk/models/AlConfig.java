// Stand-in for the SDK configuration input of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import android.app.Application;

import java.util.HashMap;
import java.util.UUID;

public class AlConfig {
    private UUID subscriptionKey;
    private Application application;
    private HashMap<String, String> pinSet;

    public AlConfig setSubscriptionKey(UUID subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
        return this;
    }

    public AlConfig setApplication(Application application) {
        this.application = application;
        return this;
    }

    public AlConfig setPinSet(HashMap<String, String> pinSet) {
        this.pinSet = pinSet;
        return this;
    }

    public UUID getSubscriptionKey() { return subscriptionKey; }
    public Application getApplication() { return application; }
    public HashMap<String, String> getPinSet() { return pinSet; }
}

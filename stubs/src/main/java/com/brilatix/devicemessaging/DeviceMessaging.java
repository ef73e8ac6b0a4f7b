// Stand-in for the device's messaging service (Firebase Cloud Messaging): on a phone the messaging token comes from
// its Google services and the messaging server; this build has neither, nor the Firebase project settings, so
// FirebaseMessaging has no instance. A Robolectric shadow, registered for every run in
// src/test/resources/robolectric.properties (shadows=), with only what the app calls: getInstance, and getToken,
// which hands out a token made for this install (kept in the app's data, so each fresh install has its own).
package com.brilatix.devicemessaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.UUID;

@Implements(FirebaseMessaging.class)
public class DeviceMessaging {

    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        SharedPreferences install =
                RuntimeEnvironment.getApplication().getSharedPreferences("device_messaging", Context.MODE_PRIVATE);
        synchronized (DeviceMessaging.class) {
            String token = install.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                install.edit().putString("token", token).apply();
            }
            return Tasks.forResult(token);
        }
    }
}

// Stand-in for com.braze.BrazeUser of the Braze (Appboy) marketing SDK (no registry serves it): the
// identified user and the attributes the app sets on it, kept in memory.
package com.braze;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class BrazeUser {
    private final String userId;
    private final Map<String, Object> attributes = new HashMap<>();

    BrazeUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized boolean setFirstName(String firstName) {
        attributes.put("first_name", firstName);
        return true;
    }

    public synchronized boolean setLastName(String lastName) {
        attributes.put("last_name", lastName);
        return true;
    }

    public synchronized boolean setEmail(String email) {
        attributes.put("email", email);
        return true;
    }

    public synchronized boolean setCustomUserAttribute(String key, String value) {
        attributes.put(key, value);
        return true;
    }

    public synchronized boolean setCustomUserAttribute(String key, boolean value) {
        attributes.put(key, value);
        return true;
    }

    public synchronized boolean setCustomUserAttribute(String key, int value) {
        attributes.put(key, value);
        return true;
    }

    public synchronized boolean setCustomUserAttribute(String key, long value) {
        attributes.put(key, value);
        return true;
    }

    public synchronized boolean setCustomAttributeArray(String key, String[] values) {
        attributes.put(key, values == null ? null : Arrays.asList(values));
        return true;
    }

    /**
     * The attribute set under this key, or null.
     */
    public synchronized Object getAttribute(String key) {
        return attributes.get(key);
    }
}

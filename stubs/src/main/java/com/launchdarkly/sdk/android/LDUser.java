// Stand-in for com.launchdarkly.sdk.android.LDUser of the LaunchDarkly SDK (no registry serves it):
// the user that flags are evaluated for, with the attributes the app sets.
package com.launchdarkly.sdk.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LDUser {
    private final String key;
    private final String email;
    private final Map<String, String> custom;

    private LDUser(String key, String email, Map<String, String> custom) {
        this.key = key;
        this.email = email;
        this.custom = Collections.unmodifiableMap(custom);
    }

    public String getKey() {
        return key;
    }

    public String getEmail() {
        return email;
    }

    public Map<String, String> getCustom() {
        return custom;
    }

    public static final class Builder {
        private final String key;
        private String email;
        private final Map<String, String> custom = new HashMap<>();

        public Builder(String key) {
            this.key = key;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder custom(String name, String value) {
            custom.put(name, value);
            return this;
        }

        public LDUser build() {
            return new LDUser(key, email, new HashMap<>(custom));
        }
    }
}

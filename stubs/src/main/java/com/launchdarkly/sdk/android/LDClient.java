// Stand-in for com.launchdarkly.sdk.android.LDClient of the LaunchDarkly feature-flag SDK (no
// registry serves it, and its flag service can't be reached from here). It keeps the flags of the
// current user in memory: with no service to fetch them from, the set stays empty, so every
// variation call answers its default. Flag listeners are held and told about changes.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LDClient implements Closeable {
    private static LDClient instance;

    private final Application application;
    private final LDConfig config;
    private LDUser user;
    private final Map<String, LDValue> flags = new HashMap<>();
    private final List<LDAllFlagsListener> allFlagsListeners = new CopyOnWriteArrayList<>();

    private LDClient(Application application, LDConfig config, LDUser user) {
        this.application = application;
        this.config = config;
        this.user = user;
    }

    /**
     * Starts the client for the given user; a second call returns the running client.
     */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user,
            int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient(application, config, user);
        }
        return instance;
    }

    /**
     * The running client; throws when init was never called.
     */
    public static synchronized LDClient get() {
        if (instance == null) {
            throw new IllegalStateException("LDClient.get() was called before init()!");
        }
        return instance;
    }

    /**
     * Switches to another user; the flags held for the previous one are dropped.
     */
    public synchronized void identify(LDUser user) {
        this.user = user;
        List<String> changed = new ArrayList<>(flags.keySet());
        flags.clear();
        if (!changed.isEmpty()) {
            for (LDAllFlagsListener listener : allFlagsListeners) {
                listener.onChange(changed);
            }
        }
    }

    public synchronized Map<String, LDValue> allFlags() {
        return new HashMap<>(flags);
    }

    public synchronized boolean boolVariation(String flagKey, boolean defaultValue) {
        LDValue value = flags.get(flagKey);
        return value != null && value.getType() == LDValueType.BOOLEAN ? value.booleanValue() : defaultValue;
    }

    public void registerAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.add(listener);
    }

    @Override
    public synchronized void close() {
        allFlagsListeners.clear();
        if (instance == this) {
            instance = null;
        }
    }
}

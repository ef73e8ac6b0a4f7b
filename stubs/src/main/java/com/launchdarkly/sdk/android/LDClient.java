// Stand-in for com.launchdarkly.sdk.android.LDClient of the LaunchDarkly feature-flag SDK (no
// registry serves it, and its flag service can't be reached from here). It keeps the flags of the
// current user in memory. In place of the service, the system property FLAGS_FILE_PROPERTY may name
// a JSON file of flag values ({"key": true, "other": "text", "count": 3}: booleans, text and
// numbers, the kinds the app reads). The file is read when the client starts and again at identify
// (as the service sends the new user's flags), and the all-flags listeners are told on the main
// thread which keys changed. Without the property (or with no file) no flag is set, so every
// variation call answers its default.
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LDClient implements Closeable {
    /** The system property naming the JSON file of flag values that the client gets. */
    public static final String FLAGS_FILE_PROPERTY = "com.launchdarkly.sdk.android.flagsFile";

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
            instance.receiveFlags();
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
     * Switches to another user: the flags held for the previous one are replaced by the new user's.
     */
    public synchronized void identify(LDUser user) {
        this.user = user;
        receiveFlags();
    }

    /**
     * Takes the flag values of the file that FLAGS_FILE_PROPERTY names (none without it) as the
     * current user's, and tells the all-flags listeners, on the main thread, which keys changed.
     */
    private void receiveFlags() {
        Map<String, LDValue> received = readFlags();
        Set<String> keys = new HashSet<>(flags.keySet());
        keys.addAll(received.keySet());
        List<String> changed = new ArrayList<>();
        for (String key : keys) {
            if (!Objects.equals(received.get(key), flags.get(key))) {
                changed.add(key);
            }
        }
        flags.clear();
        flags.putAll(received);
        if (!changed.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (LDAllFlagsListener listener : allFlagsListeners) {
                    listener.onChange(changed);
                }
            });
        }
    }

    private static Map<String, LDValue> readFlags() {
        Map<String, LDValue> read = new HashMap<>();
        String file = System.getProperty(FLAGS_FILE_PROPERTY);
        if (file == null || !Files.isRegularFile(Path.of(file))) {
            return read;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Path.of(file)), StandardCharsets.UTF_8));
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String key = names.next();
                Object value = json.get(key);
                if (value instanceof Boolean) {
                    read.put(key, LDValue.of((Boolean) value));
                } else if (value instanceof Number) {
                    read.put(key, LDValue.of(((Number) value).doubleValue()));
                } else if (value instanceof String) {
                    read.put(key, LDValue.of((String) value));
                } else if (value == JSONObject.NULL) {
                    read.put(key, LDValue.ofNull());
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to read the flags of " + file, e);
        }
        return read;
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

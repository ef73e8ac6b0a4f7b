// Stand-in for net.grandcentrix.tray.TrayPreferences (library "tray", not served by the registry).
// The library shares preferences between processes through a content provider; this one keeps each
// module in a SharedPreferences file of the same process and tells the registered listeners of writes.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.OnTrayPreferenceChangeListener;
import net.grandcentrix.tray.core.TrayItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrayPreferences {
    private final String module;
    private final SharedPreferences preferences;
    private final List<OnTrayPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    public TrayPreferences(Context context, String module, int version) {
        this.module = module;
        this.preferences = context.getApplicationContext()
                .getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = preferences.getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, String value) {
        boolean written = preferences.edit().putString(key, value).commit();
        notifyChanged(key, value);
        return written;
    }

    public boolean remove(String key) {
        boolean removed = preferences.edit().remove(key).commit();
        notifyChanged(key, null);
        return removed;
    }

    public boolean clear() {
        return preferences.edit().clear().commit();
    }

    public void registerOnTrayPreferenceChangeListener(OnTrayPreferenceChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterOnTrayPreferenceChangeListener(OnTrayPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    private void notifyChanged(String key, String value) {
        List<TrayItem> items = Collections.singletonList(new TrayItem(module, key, value));
        for (OnTrayPreferenceChangeListener listener : listeners) {
            listener.onTrayPreferenceChanged(items);
        }
    }
}

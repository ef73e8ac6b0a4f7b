package co.rallaro.sdk.settings;

import java.util.ArrayList;

import net.grandcentrix.tray.TrayPreferences;

/**
 * Represents a setting
 */
public abstract class Setting<T> {

  /** Unique key for the setting */
  public final String key;

  /** Default value of the setting */
  public final T defaultValue;

  /** Underlying store for settings */
  public TrayPreferences store;

  /** Keep a reference of every listener */
  public ArrayList<OnSettingChangeListener> listeners = new ArrayList<>();

  /**
   *
   * @param store store to read and write to
   * @param key unique key
   * @param defaultValue default value if we cannot find a value
   */
  public Setting(TrayPreferences store, String key, T defaultValue) {
    this.store = store;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /**
   * Get the state of the setting, or the default if not available
   */
  public abstract T get();

  /**
   * Mutate the state of the setting
   *
   * @param value the value of the setting
   */
  public abstract void set(T value);

  /**
   * Start listening to changes in the state of the setting
   *
   * @param listener that responds to changes in setting values
   */
  public void registerOnSettingChangeListener(OnSettingChangeListener listener) {
    // The listener is bound to this setting before it reaches the store, so it filters changes by
    // this key from its first callback.
    listener.setting = this;
    // The list keeps a reference to each listener, so it stays alive while registered. Registering
    // the same listener twice adds it twice.
    listeners.add(listener);
    store.registerOnTrayPreferenceChangeListener(listener);
  }

  /**
   * Stop listening to changes in the state of this setting
   *
   * @param listener previously registered listener
   */
  public void unregisterOnSettingChangeListener(OnSettingChangeListener listener) {
    // A null listener is ignored. Otherwise it is removed from both the store and the list, with
    // one list entry removed per call.
    if (listener != null) {
      store.unregisterOnTrayPreferenceChangeListener(listener);
      listeners.remove(listener);
    }
  }

  /** Unset the setting */
  public void unset() {
    // After removal, get() falls back to defaultValue.
    store.remove(key);
  }
}

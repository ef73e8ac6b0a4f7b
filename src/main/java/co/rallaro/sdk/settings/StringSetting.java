package co.rallaro.sdk.settings;

import net.grandcentrix.tray.TrayPreferences;

/**
 * A text value kept in the settings store under its key.
 */
public class StringSetting extends Setting<String> {

  public StringSetting(TrayPreferences store, String key, String defaultValue) {
    super(store, key, defaultValue);
  }

  @Override
  public String get() {
    return store.getString(key, defaultValue);
  }

  @Override
  public void set(String value) {
    store.put(key, value);
  }
}

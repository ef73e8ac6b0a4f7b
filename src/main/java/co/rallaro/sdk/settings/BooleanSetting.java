package co.rallaro.sdk.settings;

import net.grandcentrix.tray.TrayPreferences;

/**
 * A boolean flag kept in the settings store under its key.
 */
public class BooleanSetting extends Setting<Boolean> {

  public BooleanSetting(TrayPreferences store, String key, Boolean defaultValue) {
    super(store, key, defaultValue);
  }

  @Override
  public Boolean get() {
    return store.getBoolean(key, defaultValue);
  }

  @Override
  public void set(Boolean value) {
    store.put(key, value);
  }
}

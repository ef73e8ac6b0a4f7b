package co.rallaro.sdk.settings;

import java.util.Collection;

import net.grandcentrix.tray.core.OnTrayPreferenceChangeListener;
import net.grandcentrix.tray.core.TrayItem;

/**
 * Notify when a setting has changed. The setting is assigned when the listener is registered
 * with {@link Setting#registerOnSettingChangeListener}.
 */
public abstract class OnSettingChangeListener implements OnTrayPreferenceChangeListener {
  public Setting<?> setting = null;

  /**
   * @param setting the changed setting
   */
  public abstract void onSettingChanged(Setting<?> setting);

  /**
   * Tray reports a batch of changed items; the listener fires at most once per batch, and only
   * when its own key is among them.
   */
  @Override
  public void onTrayPreferenceChanged(Collection<TrayItem> items) {
    for (TrayItem item : items) {
      // setting is null until registerOnSettingChangeListener assigns it, so a listener registered
      // with the store directly would fail here.
      if (item.key().equals(setting.key)) {
        onSettingChanged(setting);
        return;
      }
    }
  }
}

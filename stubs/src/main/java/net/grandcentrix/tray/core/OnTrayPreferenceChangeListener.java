// Stand-in for net.grandcentrix.tray.core.OnTrayPreferenceChangeListener (library "tray", not served
// by the registry): told which items changed after a write.
package net.grandcentrix.tray.core;

import java.util.Collection;

public interface OnTrayPreferenceChangeListener {
    void onTrayPreferenceChanged(Collection<TrayItem> items);
}

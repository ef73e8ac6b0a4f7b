package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.CloudKey;

import java.util.ArrayList;

public class OpenpathUserSettings {

    public boolean hasRemoteUnlock;
    public boolean hasOverride;
    public ArrayList<CloudKey> cloudKeys;

    public OpenpathUserSettings(boolean remoteUnlockSetting, boolean overrideSetting, ArrayList<CloudKey> cloudKeysSetting) {
        hasRemoteUnlock = remoteUnlockSetting;
        hasOverride = overrideSetting;
        cloudKeys = cloudKeysSetting;
    }

    /**
     * Overloads rather than overrides Object.equals, so collections and hashing never call it.
     * Keys are compared in order, so the same keys in a different order count as unequal; a null
     * list in either object throws.
     */
    public boolean equals(OpenpathUserSettings other) {
        boolean cloudKeysEqual = (this.cloudKeys.size() == other.cloudKeys.size());
        if (cloudKeysEqual) {
            for (int i = 0; i < this.cloudKeys.size(); ++i) {
                if (!this.cloudKeys.get(i).equals(other.cloudKeys.get(i))) {
                    cloudKeysEqual = false;
                }
            }
        }

        return this.hasRemoteUnlock == other.hasRemoteUnlock &&
                this.hasOverride == other.hasOverride &&
                cloudKeysEqual;
    }
}

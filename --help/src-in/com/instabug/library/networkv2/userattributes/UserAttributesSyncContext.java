package com.instabug.library.networkv2.userattributes;

/**
 * Shared state for one sync pipeline: device storage and the attribute cache.
 */
public class UserAttributesSyncContext {

    public final DeviceInfo storage;
    public final UserAttributeCache cache;

    public UserAttributesSyncContext(DeviceInfo storage, UserAttributeCache cache) {
        this.storage = storage;
        this.cache = cache;
    }
}

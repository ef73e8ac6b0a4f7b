/*
 * Two storage tiers: persistent values under String keys through contains, retrieve and store, and
 * an in-memory cache under any Object key through the cache methods.
 */
package com.telmetia.accesssdk.actions;

import java.io.Serializable;
import java.util.Calendar;

public interface IAlStorageService {

    boolean contains(final String serviceKey);

    <T extends Serializable> T retrieve(final String serviceKey, final Class<T> serviceType);

    <T extends Serializable> void store(final String serviceKey, final T serviceType);

    /**
     * Cache methods use a key space separate from the persistent String keys.
     */
    boolean hasInCache(final Object cacheKey);

    Serializable retrieveFromCache(final Object cacheKey);

    void removeFromCache(final Object cacheKey);

    <T extends Serializable> void addToCache(final Object cacheKey, final T value, final Calendar expiration);

}

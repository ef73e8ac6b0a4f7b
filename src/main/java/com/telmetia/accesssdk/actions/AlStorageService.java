/*
 * Persists Serializable values as JSON in AlSecureStorage and keeps a separate in-memory cache.
 * store serializes a value with AlJsonUtility and writes it under a String key; retrieve reads the
 * string back and parses it into the requested class; contains checks only presence. In store and
 * retrieve, security and translation failures are rethrown as AlStorageException. A null key is
 * rejected before any storage is opened. The cache methods touch only the map, never the secure
 * storage.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlObjects;
import com.telmetia.accesssdk.exceptions.AlStorageException;
import com.telmetia.alsecurity.AlSecureStorage;
import com.telmetia.alsecurity.exceptions.AlSecurityException;
import com.telmetia.altranslation.AlJsonUtility;
import com.telmetia.altranslation.utility.AlTranslationComponentException;

import java.io.Serializable;
import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class AlStorageService implements IAlStorageService {

    // Cached action responses are kept in memory only, keyed by the request's cache key; their
    // expiry is checked by the caller against the request.
    private final ConcurrentHashMap<Object, Serializable> cache = new ConcurrentHashMap<>();

    @Inject
    public AlStorageService() {
    }

    @Override
    public boolean contains(String serviceKey) {
        // Runs before the configuration is read, so a null key always fails with
        // SDK_STORAGE_ERROR.
        AlObjects.requireNonNull(serviceKey, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);

        // A fresh AlSecureStorage is built on every call from the current configuration's context
        // and key management. The cast requires getConfig() to return an
        // AlImmutableSdkConfiguration, otherwise ClassCastException.
        AlSecureStorage alSecureStorage = new AlSecureStorage(
                ((AlImmutableSdkConfiguration) AlSdkConfiguration.getConfig()).context,
                ((AlImmutableSdkConfiguration) AlSdkConfiguration.getConfig()).keyManagement
        );

        return alSecureStorage.contains(serviceKey);
    }

    @Override
    public <T extends Serializable> T retrieve(String serviceKey, Class<T> serviceType) {
        AlObjects.requireNonNull(serviceKey, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);

        String serializedServiceType;

        try {
            AlJsonUtility alJsonUti = new AlJsonUtility();
            AlSecureStorage alSecureStorage = new AlSecureStorage(
                    ((AlImmutableSdkConfiguration) AlSdkConfiguration.getConfig()).context,
                    ((AlImmutableSdkConfiguration) AlSdkConfiguration.getConfig()).keyManagement
            );
            serializedServiceType = alSecureStorage.retrieve(serviceKey);
            // The JSON written by store is parsed into serviceType, so the class must fit what was
            // stored. For example, store(k, x) pairs with retrieve(k, X.class).
            return alJsonUti.fromJson(serializedServiceType, serviceType);
        } catch (AlSecurityException | AlTranslationComponentException ex) {
            // Both failure kinds become one AlStorageException built from ex, so callers handle a
            // single type.
            throw new AlStorageException(ex);
        }
    }

    @Override
    public <T extends Serializable> void store(String serviceKey, T serviceType) {
        AlObjects.requireNonNull(serviceKey, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);

        String serializedServiceType;

        try {
            AlJsonUtility alJsonUti = new AlJsonUtility();
            AlSecureStorage alSecureStorage = new AlSecureStorage(
                    ((AlImmutableSdkConfiguration) AlSdkConfiguration.getConfig()).context,
                    ((AlImmutableSdkConfiguration) AlSdkConfiguration.getConfig()).keyManagement
            );
            // Serializing happens before the write, so a translation failure throws before
            // alSecureStorage.store is reached.
            serializedServiceType = alJsonUti.toJson(serviceType);

            alSecureStorage.store(serviceKey, serializedServiceType);

        } catch (AlSecurityException | AlTranslationComponentException ex) {
            throw new AlStorageException(ex);
        }
    }

    @Override
    public boolean hasInCache(Object cacheKey) {
        // ConcurrentHashMap rejects null keys, so a null cacheKey throws NullPointerException here
        // and in the other cache methods.
        return cache.containsKey(cacheKey);
    }

    @Override
    public Serializable retrieveFromCache(Object cacheKey) {
        // Returns null when the key is absent. Calling hasInCache first is not atomic with this
        // read, since another thread may remove the entry in between.
        return cache.get(cacheKey);
    }

    @Override
    public void removeFromCache(Object cacheKey) {
        cache.remove(cacheKey);
    }

    @Override
    public <T extends Serializable> void addToCache(Object cacheKey, T value, Calendar expiration) {
        // put replaces any value already held for the same key. A null value throws
        // NullPointerException.
        cache.put(cacheKey, value);
    }

}

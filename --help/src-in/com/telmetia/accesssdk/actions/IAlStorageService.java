package com.telmetia.accesssdk.actions;

import java.io.Serializable;

/**
 * Key-value storage for Serializable objects; the key is a plain string.
 */
public interface IAlStorageService {

    boolean contains(final String serviceKey);

    <T extends Serializable> T retrieve(final String serviceKey, final Class<T> serviceType);

    <T extends Serializable> void store(final String serviceKey, final T serviceType);

}

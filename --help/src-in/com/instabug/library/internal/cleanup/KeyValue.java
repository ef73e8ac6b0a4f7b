package com.instabug.library.internal.cleanup;

/**
 * An immutable pair of a column name and the value read from that column.
 */
@Deprecated
public class KeyValue<T> {
    public final String key;
    public final T value;

    public KeyValue(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}

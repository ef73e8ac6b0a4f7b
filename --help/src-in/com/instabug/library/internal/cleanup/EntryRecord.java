package com.instabug.library.internal.cleanup;

/**
 * One table row, read as its key column and its timestamp column.
 */
@Deprecated
public class EntryRecord {
    public final KeyValue<String> keyPair;
    /**
     * The value is a timestamp in milliseconds; 0 means it was never set.
     */
    public final KeyValue<Long> valuePair;

    public EntryRecord(KeyValue<String> keyPair, KeyValue<Long> valuePair) {
        this.keyPair = keyPair;
        this.valuePair = valuePair;
    }

    public KeyValue<String> getKeyPair() {
        return keyPair;
    }

    public KeyValue<Long> getValuePair() {
        return valuePair;
    }
}

/*
 * Persists a batch of one user's entries through SecureCredentialStore.addPrefixedEntries when
 * run; the fixed prefix string chosen by classId keeps the two kinds of entry apart in the store.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;

/**
 * Runnable that saves one user's map to a file; classId 0 writes acu configs, any other value
 * writes access tokens.
 */
public final class CredentialBatchSaver implements Runnable {
    public final int classId;
    public final SecureCredentialStore store;
    public final HashMap map;
    public final String userId;

    public CredentialBatchSaver(SecureCredentialStore store, HashMap map, String userId, int classId) {
        this.classId = classId;
        this.store = store;
        this.map = map;
        this.userId = userId;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                // Any exception is logged and not rethrown, including a NullPointerException from
                // a null map, because map.size() is read inside the try.
                try {
                    OpenpathLogging.v("adding " + map.size() + " acuConfigs for " + userId + " to file");
                    store.addPrefixedEntries(userId, map, "op-acu-configs");
                } catch (Exception e) {
                    OpenpathLogging.e("saveBatchUserAcuConfigs error ", e);
                }
                return;
            }
            // Every classId other than 0, such as 1 or -5, takes this access-token branch;
            // failures here are likewise logged and not rethrown.
            default: {
                try {
                    OpenpathLogging.v("adding " + map.size() + " + accessTokens for " + userId + " to file");
                    store.addPrefixedEntries(userId, map, "op-access-tokens");
                } catch (Exception e) {
                    OpenpathLogging.e("saveBatchUserAccessTokens error ", e);
                }
                return;
            }
        }
    }
}

package com.norvevik.mobileaccesscore;

import java.util.HashMap;

/**
 * Runnable that saves one user's map to a file; $r8$classId 0 writes acu configs, any other value
 * writes access tokens.
 */
public final class CredentialBatchSaver implements Runnable {
    public final int $r8$classId;
    public final SecureCredentialStore f$0;
    public final HashMap f$1;
    public final String f$2;

    /**
     * The last argument picks the branch in run().
     */
    public CredentialBatchSaver(SecureCredentialStore secureCredentialStore, HashMap hashMap, String str, int i) {
        this.$r8$classId = i;
        this.f$0 = secureCredentialStore;
        this.f$1 = hashMap;
        this.f$2 = str;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                SecureCredentialStore store = this.f$0;
                HashMap map = this.f$1;
                String userId = this.f$2;
                try {
                    OpenpathLogging.v("adding " + map.size() + " acuConfigs for " + userId + " to file");
                    store.addPrefixedEntries(userId, map, "op-acu-configs");
                } catch (Exception e) {
                    OpenpathLogging.e("saveBatchUserAcuConfigs error ", e);
                }
                return;
            }
            default: {
                SecureCredentialStore store = this.f$0;
                HashMap map = this.f$1;
                String userId = this.f$2;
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

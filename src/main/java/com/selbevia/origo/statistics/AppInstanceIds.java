/*
 * Keeps identifiers of this app install: a random instance id and SHA-1 hashes of invitation
 * codes, both persisted in the private APP_IDS preferences, plus a set of external ids read from
 * the mobile keys. Each method reopens the preferences through getSharedPreferences, so only
 * credentialSNs carries state between calls.
 */
package com.selbevia.origo.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.utils.CryptoUtilKt;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class AppInstanceIds {

    public Set<String> credentialSNs = new HashSet<String>();

    public void addInvitationCode(Context context, String invitationCode) {
        // A null hash stores nothing. A repeated code gives the same hash, so the set keeps one
        // entry.
        String invitationCodeHash = CryptoUtilKt.sha1HashInHex(invitationCode);
        if (invitationCodeHash != null) {
            // The stored set is copied before adding, since Android does not allow changing the
            // set returned by getStringSet.
            Set<String> invitationCodeHashes = new HashSet<>(getSharedPreferences(context).getStringSet("APP_ID_INVITATION_CODE_HASHES", new HashSet<String>()));
            invitationCodeHashes.add(invitationCodeHash);
            getSharedPreferences(context).edit().putStringSet("APP_ID_INVITATION_CODE_HASHES", invitationCodeHashes).apply();
        }
    }

    public Set<String> getCredentialSNs() {
        OrigoMobileKeysApi input = OrigoMobileKeysApi.getInstance();
        try {
            Set<String> newCredentialSNs = new HashSet<String>();
            for (int i = 0; i < input.getMobileKeys().listMobileKeys().size(); i++) {
                newCredentialSNs.add(input.getMobileKeys().listMobileKeys().get(i).getExternalId());
            }
            // The field is replaced only after every key is read. If listing keys throws, the
            // previous set is returned unchanged.
            credentialSNs = newCredentialSNs;
        } catch (OrigoMobileKeysException ome) {

        }

        return Collections.unmodifiableSet(credentialSNs);
    }

    public String getInstanceId(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        String uuid = sharedPreferences.getString("APP_ID_UUID", null);

        // The first call creates a UUID and saves it, so later calls return the same id.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();

            sharedPreferences.edit().putString("APP_ID_UUID", uuid).apply();
        }

        return uuid;
    }

    public Set<String> getInvitationCodeHashes(Context context) {
        return Collections.unmodifiableSet(getSharedPreferences(context).getStringSet("APP_ID_INVITATION_CODE_HASHES", new HashSet<String>()));
    }

    public final SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("APP_IDS", Context.MODE_PRIVATE);
    }
}

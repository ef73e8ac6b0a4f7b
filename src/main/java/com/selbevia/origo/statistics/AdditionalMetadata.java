/*
 * Reads the additional metadata of one mobile key, chosen by its index in the OrigoMobileKeysApi
 * singleton's key list, and keeps it as four strings. The constructor does all the fetching once,
 * and the getters and has-checks only read the stored fields afterwards.
 */
package com.selbevia.origo.statistics;

import com.selbevia.origo.api.OrigoAdditionalMetadata;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.utils.CryptoUtilKt;

import org.bouncycastle.util.encoders.Base64;

/**
 * This class is responsible for fetching Metadata values from a Key Slot
 *
 */
public class AdditionalMetadata {
    /**
     * Tag numbers passed to getAdditionalMetadata; each tag selects one metadata entry of a key.
     */
    public static final int NAME_TAG = 0xE;
    public static final int TITLE_TAG = 0xD;
    public static final int CREDENTIAL_SERIAL_NUMBER_TAG = 0xF;
    public static final int ACCESS_TOKEN_TAG = 0xC;
    
    public final String name;
    public final String title;
    public final String credentialSerialNumber;
    public final String accessToken;

    /**
     * position must be a valid index into listMobileKeys. Each field is fetched by its tag, and a
     * missing entry leaves that field null instead of throwing.
     */
    public AdditionalMetadata(int position) throws OrigoMobileKeysException {
        // The access token is stored as Base64 text of its raw bytes. Title and name are decoded
        // as ISO-8859 text, and the serial number as hex.
        this.accessToken = OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys().get(position).getAdditionalMetadata(ACCESS_TOKEN_TAG) == null ? null : Base64.toBase64String(OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys().get(position).getAdditionalMetadata(ACCESS_TOKEN_TAG));
        this.title = OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys().get(position).getAdditionalMetadata(TITLE_TAG) == null ? null : CryptoUtilKt.bytesToISO8859String(OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys().get(position).getAdditionalMetadata(TITLE_TAG));
        this.name = OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys().get(position).getAdditionalMetadata(NAME_TAG) == null ? null : CryptoUtilKt.bytesToISO8859String(OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys().get(position).getAdditionalMetadata(NAME_TAG));
        this.credentialSerialNumber = OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys().get(position).getAdditionalMetadata(CREDENTIAL_SERIAL_NUMBER_TAG) != null ? OrigoAdditionalMetadata.bytesToHexString(OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys().get(position).getAdditionalMetadata(CREDENTIAL_SERIAL_NUMBER_TAG)) : null;
    }
    
    public String getAccessToken() {
        return accessToken;
    }

    public String getCredentialSerialNumber() {
        return credentialSerialNumber;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True when an access token, title or name is present; a credential serial number alone does
     * not count.
     */
    public boolean hasAdditionalMetadata() {
        return hasPhotoIDAccessToken() || title != null || name != null;
    }

    public boolean hasPhotoIDAccessToken() {
        return accessToken != null;
    }
}

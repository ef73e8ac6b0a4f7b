package com.evrivo.developmentkit;

/**
 * Status code for online verification process
 */
public final class OnlineStatusCode {

    /**
     * Vcard downloaded successfully
     */
    public static final int VCARD_DOWNLOADED_SUCCESSFULLY = -1;

    /**
     * CSN upgraded successfully
     */
    public static final int CSN_UPGRADED_SUCCESSFULLY = -2;

    /**
     * transfered vcard is downloaded
     */
    public static final int VCARD_TRANSFERED_DOWNLOADED_SUCCESSFULLY = -3;

    /**
     * All is A OK
     */
    public static final int OK = 0;

    /**
     * Bad UUID
     */
    public static final int ERR_BAD_UUID = 1;

    /**
     * Download Link Expired
     */
    public static final int ERR_LINK_EXPIRED = 2;

    /**
     * Key Mismatch
     */
    public static final int ERR_KEY_MISMATCH = 3;

    /**
     * Bad data received
     */
    public static final int ERR_BAD_DATA = 4;

    /**
     * CSN card is already upgraded
     */
    public static final int ERR_CSN_ALREADY_UPGRADED = 5;

    /**
     * Mismatch Card Type
     */
    public static final int ERR_MISMATCH_CARD_TYPE = 6;

    /**
     * JSON RESPONSE STRUCTURE ERROR
     */
    public static final int ERR_BAD_JSON = 7;

    /**
     * Insufficient Credits
     */
    public static final int ERR_INSUFFICIENT_CREDITS = 8;

    /**
     * Shared Key mismatch
     */
    public static final int ERR_SHAREDKEY_MISMATCH = 9;

    /**
     * Hash Mismatch
     */
    public static final int ERR_HASH_MISMATCH = 10;

    /**
     * ERROR on the Server Side
     */
    public static final int ERR_SERVER_SIDE = 11;

    /**
     * No revoked card
     */
    public static final int ERR_NO_REVOKED_CARD = 12;

    /**
     * UNKNOWN ERROR
     */
    public static final int ERR_UNKNOWN = 13;

    /**
     * Update failure
     */
    public static final int ERR_UPDATE_FAILURE = 15;

    /**
     * Incompatible Card Error
     */
    public static final int ERR_INCOMPATIBLE_CARD = 16;

    /**
     * Transfer without online vCard
     */
    public static final int ERR_TRANSFER_NO_ONLINE_VCARD = 17;

    /**
     * Transfer clashes with a revoke
     */
    public static final int ERR_TRANSFER_REVOKE_CLASH = 18;
    /**
     * No secure card found
     */
    public static final int ERR_NO_SECURE_CARD_FOUND = 19;

    /**
     * Secure Code Expired
     */
    public static final int ERR_SECURE_CODE_EXPIRE = 20;

    /**
     * Wrong Code for Secure Card
     */
    public static final int ERR_INVALID_SECURE_CODE = 21;

    /**
     * Shares the value 1 with ERR_BAD_UUID, so a status of 1 alone cannot tell the two apart.
     */
    public static final int ERR_INVALID_ACCESS_TOKEN = 1;

    /**
     * The codes below are not contiguous with the list above (14, 31, 33, 62, 63, 98, 99); compare
     * by constant, not by range.
     */
    public static final int ERR_DOMAIN_NOT_ALLOWED = 14;

    public static final int ERR_VCARD_ALREADY_ACTIVATED = 98;

    public static final int ERR_PENDING_REVOKE = 99;

    public static final int ERR_VCARD_NOT_EXIST_IN_SITE = 62;

    public static final int ERR_SITE_NOT_EXIST_IN_COMPANY = 63;

    public static final int ERR_INVALID_QUERY_PARAMETERS = 31;

    public static final int ERR_SITEID_NOT_EXIST = 33;

    /**
     * Time Out Setting
     */
    public static final int CONNECTION_TIMEOUT = 15000;

    /**
     * Milliseconds: 30000 is 30 seconds.
     */
    public static final int READ_TIMEOUT = 30000;

    /**
     * Request method
     */
    public static final String REQUEST_METHOD = "GET";

    /**
     * Charset UTF-8
     */
    public static final String CHARSET_UTF8 = "UTF-8";

    /*US-ASCII*/
    public static final String CHARSET_ASCII = "US-ASCII";

    /**
     * String forms of small numbers, for comparing against text values.
     */
    public static final String ONE = "1";

    public static final String TWO = "2";

    public static final String THREE = "3";

    public static final String HTTPS = "https";
}

/*
 * Checks a secure card's security code with the server through a state machine. The reply to the
 * key exchange gives the server's public key. The Diffie-Hellman shared secret, hashed with
 * SHA-256, becomes the AES key. That reply is decrypted, its hash checked and its status read. On
 * status 0 the security code is sent encrypted and the state moves to END. The final reply is
 * decrypted, checked and reported through ErrorNotifier.notifyVerificationEnd. The state field is
 * shared with outside callers and must already be KEY_EXCHANGE when the first reply arrives.
 * Replies in START, VERIFYING or DONE are ignored.
 */
package com.evrivo.developmentkit;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * Online verification of the security code of a secure card
 */
public class OnlineVerificationForScode implements ServerResponseListener {

    public Context context;

    private final static int START = 0;

    private final static int KEY_EXCHANGE = 1;

    private final static int VERIFYING = 2;

    private final static int END = 3;

    // Final result received, further responses are ignored
    private final static int DONE = 4;


    /**
     * Public because StartRunnable sets it to KEY_EXCHANGE before sending the first message.
     */
    public int state = START;

    public String uuid;

    public String confName;


    public String securityCode;

    /**
     * Holds the first 16 bytes of the SHA-256 digest of the shared secret. arraycopy writes into
     * this array in place, and decryptResponse and sendMessage both read it.
     */
    public byte[] key = new byte[16];

    /**
     * Created in sendMessage(KEY_EXCHANGE); the reply handler at 475 needs it to exist.
     */
    public DiffieHellmanExchange keyExchange;


    public OnlineVerificationForScode(Context context, String uuid, String confName, String securityCode) {

        this.context = context;
        this.uuid = uuid;
        this.confName = confName;
        this.securityCode = securityCode;
        this.state = START;
    }

    @Override
    public void onServerResponseReceived(String data) {
        switch (state) {
            case KEY_EXCHANGE: {
                // Moves to VERIFYING at once, so if this branch ends on a non-zero status, later
                // replies fall into an ignored case.
                state = VERIFYING;


                String publicKeyInString = JsonHelper.parsePublicKey(data);

                // The server's public key arrives as hex and is turned into bytes for the
                // exchange.
                byte[] sharedKey = keyExchange.computeSharedSecret
                        (CharTable.hexToBytes(publicKeyInString));

                // SHA-256 gives 32 bytes; bytes 0 to 15 become the AES-128 key.
                sharedKey = AesHelper.sha256(sharedKey);
                if (sharedKey != null)
                    System.arraycopy(sharedKey, 0, key, 0, 16);
                byte[] arr = decryptResponse(data);

                // Compares the SHA-256 of the decrypted plaintext with the DataHash hex value in
                // the reply.
                if(!HashMatcher.matches(data,AesHelper.sha256(arr))) {

                    // On a mismatch, the code ERR_HASH_MISMATCH (10) goes out as the message
                    // through the VERIFYING branch. The state becomes END, so the next reply is
                    // handled as the final one.
                    sendMessage(VERIFYING, String.valueOf(OnlineStatusCode.ERR_HASH_MISMATCH));

                    state = END;

                    break;
                }

                String info = "";
                try {
                    info = new String(arr, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Status 0 means the key exchange was accepted. A non-zero status is reported at
                // once and the state stays VERIFYING.
                int status = JsonHelper.parseStatusCode(info);
                if (status != 0) {
                    ErrorNotifier.notifyVerificationEnd(context, status);
                } else {
                    sendMessage(VERIFYING, securityCode);
                    state = END;
                }
                break;
            }
            case START:
                break;
            case VERIFYING:
                break;
            case END: {
                // DONE is set before processing, so any later reply matches no case.
                state = DONE;

                byte[] arr = decryptResponse(data);

                if (!HashMatcher.matches(data,AesHelper.sha256(arr))) {
                    // A hash mismatch here is reported as ERR_SERVER_SIDE (11) instead of a parsed
                    // status.
                    ErrorNotifier.notifyVerificationEnd(context, OnlineStatusCode.ERR_SERVER_SIDE);
                } else {
                    String info = "";
                    try {
                        info = new String(arr, OnlineStatusCode.CHARSET_ASCII);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    int status = JsonHelper.parseStatusCode(info);
                    ErrorNotifier.notifyVerificationEnd(context, status);
                }
            }
        }
    }

    /**
     * Reads the IV hex and the Base64 Data field from the reply JSON. It decrypts them with key in
     * AES-CBC with ISO10126 padding, so key must already hold the derived bytes.
     */
    public final byte[] decryptResponse(String data) {
        byte[] arr;
        String iv = JsonHelper.parseIv(data);
        String dataFromServer = JsonHelper.parseData(data);

        arr = Base64.decode(dataFromServer, Base64.DEFAULT);

        return AesHelper.aesCbcDecrypt(key, arr, CharTable.hexToBytes(iv), "/ISO10126Padding");
    }

    /**
     * The state argument, not the field, picks the message; message is used only for VERIFYING.
     */
    public final void sendMessage(int state, String message) {

        JSONObject data;
        switch (state) {
            case KEY_EXCHANGE: {
                keyExchange = new DiffieHellmanExchange();

                byte[] ourPublicKey = keyExchange.generatePublicValue();

                String publicKeyInHex = CharTable.bytesToHex(ourPublicKey,false);

                data = new JSONObject();
                try {
                    data.put("UUID", uuid);
                    data.put("PublicKey", publicKeyInHex);
                    data.put("RandomValue", RandomValueStore.getRandomValue(context));
                } catch (JSONException e) {

                }

                OnlineWorkerForScode.sendKeyExchange(data.toString());

                break;
            }
            case VERIFYING:

                data = new JSONObject();
                try {
                    data.put("SecurityCode", message);
                } catch (JSONException e) {

                }

                String dataInString = data.toString();

                // The hash is taken over the plaintext JSON, matching how replies are checked with
                // HashMatcher.
                String hash = CharTable.bytesToHex(AesHelper.sha256(dataInString.getBytes()),false);

                //Random value generated for IV
                byte[] ivBytes = new byte[16];
                // A fresh random IV for each message, sent as 32 hex digits in "IV".
                new SecureRandom().nextBytes(ivBytes);
                String iv = CharTable.bytesToHex(ivBytes, false);

                // The IV string goes through hexToBytes, so its 32 hex digits give the 16 bytes
                // that AES-CBC needs.
                byte[] encryptedData = AesHelper.aesCbcEncrypt(key, dataInString.getBytes(), CharTable.hexToBytes(iv), "/ISO10126Padding");

                //encode data for sending
                String encoded = Base64.encodeToString(encryptedData, 0);

                data = new JSONObject();
                try {
                    data.put("UUID", uuid);
                    data.put("Data", encoded);
                    data.put("IV", iv);
                    data.put("DataHash", hash);
                } catch (JSONException je) {

                }

                // The body carries UUID, Data, IV and DataHash; only Data is encrypted.
                OnlineWorkerForScode.sendVerificationData(data.toString());

                break;
            case END:
                break;
            case START:
                break;
        }
    }

}

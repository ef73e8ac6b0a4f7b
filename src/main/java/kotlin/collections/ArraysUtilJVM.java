/*
 * Builds and parses the JSON messages of an exchange that carries an access token, encrypted data
 * with its hash and IV, status codes and public keys. The builders put fixed keys into a new
 * JSONObject and return its text. The parsers read one key and print the stack trace on any
 * failure, then return "" for strings or 7 for numeric fields. parseVcard fills a Vcard field by
 * field and packs two flags into an options suffix through fromBinaryBits, and getDigest maps a
 * digest name to a fresh Bouncy Castle digest.
 */
package kotlin.collections;

import com.evrivo.developmentkit.MiscUtils;
import com.evrivo.developmentkit.Vcard;

import java.util.Iterator;
import java.util.List;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArraysUtilJVM {

    public static String buildStatusJson(int statusCode, String accessToken, String privateId) {
        JSONObject status = null;

        try {
            status = new JSONObject();
            // The code is stored as text, so 200 is sent as "200"; parseStatusCode reads it back
            // the same way.
            status.put("StatusCode", String.valueOf(statusCode));
            status.put("AccessToken", accessToken);
            status.put("PrivateID", privateId);
        } catch (JSONException e) {
        }

        return status.toString();
    }

    public static String buildDataJson(String accessToken, String data, String dataHash, String iv) {
        JSONObject dataJson = null;

        try {
            dataJson = new JSONObject();
            dataJson.put("AccessToken", accessToken);
            dataJson.put("Data", data);
            dataJson.put("DataHash", dataHash);
            dataJson.put("IV", iv);
        } catch (JSONException e) {
        }

        return dataJson.toString();
    }

    /**
     * Malformed JSON or a missing "Data" key makes the constructor or getString throw, and the
     * method returns "".
     */
    public static String parseData(String jsonData) {
        String data = "";

        try {
            JSONObject jObj = new JSONObject(jsonData);
            data = jObj.getString("Data");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    public static String parseIv(String jsonData) {
        String iv = "";

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            iv = jsonObject.getString("IV");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return iv;
    }

    /**
     * Parsing happens outside the try, so a missing key gives 7 (for example {} gives 7 and
     * {"OperationType":"3"} gives 3), while a non-numeric value lets a NumberFormatException
     * escape.
     */
    public static int parseOperationType(String jsonData) {
        String operationType = "";

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            operationType = jsonObject.getString("OperationType");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (operationType != null && !operationType.equals("")) {
            return Integer.valueOf(operationType);
        } else {
            return 7;
        }
    }

    public static String parsePublicKey(String jsonData) {
        String publickey = "";

        try {
            JSONObject jObj = new JSONObject(jsonData);
            publickey = jObj.getString("PublicKey");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return publickey;
    }

    public static String parseDataHash(String jsonData) {
        String dataHash = "";

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            dataHash = jsonObject.getString("DataHash");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataHash;
    }

    /**
     * Works like parseOperationType: a missing or unreadable StatusCode gives 7, and a non-numeric
     * one throws from Integer.valueOf.
     */
    public static int parseStatusCode(String jsonData) {
        String statusCode = "";

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            statusCode = jsonObject.getString("StatusCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (statusCode != null && !statusCode.equals("")) {
            return Integer.valueOf(statusCode);
        } else {
            return 7;
        }
    }

    public static String parseCurrentDateTime(String jsonData) {
        String dateTime = "";

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // Checking has() first means a missing key returns "" without printing a stack trace,
            // unlike the other parsers.
            if (jsonObject.has("CurrentDateTime")) {
                dateTime = jsonObject.getString("CurrentDateTime");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }

    public static Vcard parseVcard(String jsonData) {
        // Created before the try, so when a JSONException stops parsing partway, the fields set so
        // far are kept and the partly filled Vcard is still returned.
        Vcard vcard = new Vcard(true);

        try {
            JSONObject jObj = new JSONObject(jsonData);
            vcard.setConfName(jObj.getString("ConfName").toUpperCase());
            vcard.setName(jObj.getString("VCardName").toUpperCase());
            // The four branches cover every presence combination of PIDType and LockVCard, with
            // "00" and "0" as the defaults; for example PIDType "10" with LockVCard "1" gives
            // binary "110", which is 6, and its hex text is appended to Options.
            if (jObj.has("PIDType") && !jObj.has("LockVCard")) {
                vcard.setOptions(jObj.getString("Options") + fromBinaryBits(jObj.getString("PIDType"), "0"));
            } else if (!jObj.has("PIDType") && jObj.has("LockVCard")) {
                vcard.setOptions(jObj.getString("Options") + fromBinaryBits("00", jObj.getString("LockVCard")));
            } else if (!jObj.has("PIDType") && !jObj.has("LockVCard")) {
                vcard.setOptions(jObj.getString("Options") + fromBinaryBits("00", "0"));
            } else if (jObj.has("PIDType") && jObj.has("LockVCard")) {
                vcard.setOptions(jObj.getString("Options") + fromBinaryBits(jObj.getString("PIDType"), jObj.getString("LockVCard")));
            }

            vcard.setSiteCode(jObj.getString("SiteCode"));
            vcard.setData(jObj.getString("VCardData").toUpperCase());
            // Boolean.valueOf is true only for "true" in any case. Then slot 0 takes the
            // read-write key and slot 1 the write key; otherwise only slot 2 takes the read-write
            // key. Each slot takes the New key when its Shouldchange flag is "1" and the Current
            // key otherwise.
            if (Boolean.valueOf(jObj.getString("keyType"))) {
                if (jObj.getString("ShouldchangeCurrentReadWriteKey").equals("1")) {
                    vcard.setSlotData(0, jObj.getString("NewReadWriteKey"));
                } else {
                    vcard.setSlotData(0, jObj.getString("CurrentReadWriteKey"));
                }

                if (jObj.getString("ShouldchangeCurrentWriteKey").equals("1")) {
                    vcard.setSlotData(1, jObj.getString("NewWriteKey"));
                } else {
                    vcard.setSlotData(1, jObj.getString("CurrentWriteKey"));
                }
            } else if (jObj.getString("ShouldchangeCurrentReadWriteKey").equals("1")) {
                vcard.setSlotData(2, jObj.getString("NewReadWriteKey"));
            } else {
                vcard.setSlotData(2, jObj.getString("CurrentReadWriteKey"));
            }

            if (jObj.has("IsTransferAllowed")) {
                // A non-numeric value throws NumberFormatException, which the JSONException
                // handler does not catch, so it leaves the method.
                vcard.setIsTransferable(Integer.parseInt(jObj.getString("IsTransferAllowed")));
            }

            // Each of the three values must be present and not the literal text "null"; they are
            // then joined as "start,end,visitor".
            if (jObj.has("StartDateTime") && !jObj.getString("StartDateTime").equals("null") && jObj.has("EndDateTime") && !jObj.getString("EndDateTime").equals("null") && jObj.has("VisitorDateTime") && !jObj.getString("VisitorDateTime").equals("null")) {
                vcard.visitorInfo = jObj.getString("StartDateTime") + "," + jObj.getString("EndDateTime") + "," + jObj.getString("VisitorDateTime");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return vcard;
    }

    public static String buildUuidListJson(List<String> asnList, int ctype, String systemCsnKey, int sreq, boolean addSystemCsnKey) {
        JSONObject jsonBlueKey = null;
        // A null or empty list returns null without building anything.
        if (asnList != null && asnList.size() != 0) {
            try {
                JSONArray arrayLockId = new JSONArray();
                int count = 1;

                String asn;
                JSONObject obj;
                // The loop's update step appends each object after its body runs, so every entry
                // is wrapped in its own object keyed by its 1-based position: ["a","b"] becomes
                // [{"1":"a"},{"2":"b"}].
                for(Iterator iterator = asnList.iterator(); iterator.hasNext(); arrayLockId.put(obj)) {
                    asn = (String)iterator.next();
                    obj = new JSONObject();
                    obj.put("" + count, asn);
                    ++count;
                }

                jsonBlueKey = new JSONObject();
                jsonBlueKey.put("UUIDList", arrayLockId);
                // The CSN keys are written only on request, so without the flag the message holds
                // only UUIDList.
                if (addSystemCsnKey) {
                    jsonBlueKey.put("CSNType", ctype);
                    jsonBlueKey.put("CSNID", systemCsnKey);
                }
            } catch (Exception e) {
            }

            return jsonBlueKey.toString();
        } else {
            return null;
        }
    }

    public static String buildPublicKeyJson(String publicKey, String accessToken) {
        JSONObject publicKeyJson = null;

        try {
            publicKeyJson = new JSONObject();
            publicKeyJson.put("PublicKey", publicKey);
            publicKeyJson.put("AccessToken", accessToken);
        } catch (JSONException e) {
        }

        return publicKeyJson.toString();
    }

    // The high bit's digits followed by the low bit's, read as a binary number.
    public static String fromBinaryBits(String lowbit, String highbit) {
        // Integer.valueOf turns each part into decimal digits without leading zeros, and
        // Byte.parseByte reads the joined text in base 2, so the result must lie in 0 to 127 and
        // contain only 0s and 1s, or a NumberFormatException is thrown. For example "00" and "0"
        // give "00", which is 0.
        String binaryString = new StringBuilder("").append(Integer.valueOf(highbit)).append(Integer.valueOf(lowbit)).toString();
        String hexString = MiscUtils.byteToHex(Byte.parseByte(binaryString, 2));
        return hexString;
    }

    /**
     * Names must match exactly, including case and hyphen. Each call returns a new digest, so
     * callers never share hashing state, and any other name throws IllegalArgumentException.
     */
    public static Digest getDigest(String digestAlgorithm) {
        if (digestAlgorithm.equals("SHA-1")) {
            return new SHA1Digest();
        } else if (digestAlgorithm.equals("SHA-224")) {
            return new SHA224Digest();
        } else if (digestAlgorithm.equals("SHA-256")) {
            return new SHA256Digest();
        } else if (digestAlgorithm.equals("SHA-384")) {
            return new SHA384Digest();
        } else if (digestAlgorithm.equals("SHA-512")) {
            return new SHA512Digest();
        } else {
            throw new IllegalArgumentException("unrecognised digest algorithm: " + digestAlgorithm);
        }
    }
}

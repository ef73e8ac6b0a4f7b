/*
 * Asks a server which of the requested vcard UUIDs are transferable and writes the answers into
 * the local card database. sendUuidRequest hashes and AES-CBC-encrypts a JSON list of the UUIDs,
 * wraps it with the stored token, hash and IV, and appends it to a GET URL made of baseUrl, the
 * device id and requestPath. The inner UuidSyncTask fetches that URL on a background thread,
 * decrypts and checks the reply, and sets the transferable column for each returned UUID. Reply
 * handling ends in scheduleRefresh on an error, on an empty list and after an update, but stops
 * with no refresh when ArcBlue is busy or has no card store.
 */
package com.evrivo.developmentkit;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;


import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

public class RevokeCheckTask {

    /**
     * Supplies the busy checks and the card store that UuidSyncTask updates; getCardStore is
     * called on it, so it must be set by the time a reply is processed.
     */
    public final ArcBlue arcBlue;
    public final Context context;
    public final String deviceId;
    public final List<String> requestedUuids;
    /**
     * Filled by UuidSyncTask from the reply's UUIDList; null when that list is empty or fails
     * before its first entry, and its order matches the flags used for the database updates.
     */
    public List<String> uuidList;
    /**
     * Prefix of the request URL, placed before deviceId in sendUuidRequest and built once when the
     * class loads.
     */
    public static final String baseUrl;
    /**
     * Placed between deviceId and the request body in the URL; the static block builds it from 54
     * table characters.
     */
    public static final String requestPath;

    // Both strings are assembled from indices into the shared character table
    static {
        int[] indices = new int[100];
        char[] table = MiscUtils.charTable();
        indices[0] = ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1);
        indices[1] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[2] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[3] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        indices[4] = MiscUtils.tableIndex(102) * 11;
        indices[5] = ArcBlue$$ExternalSyntheticOutline0.m(20, 17, 3);
        indices[6] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[7] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        StringBuilder builder = new StringBuilder(100);
        // Only the first 8 of the 100 slots are filled and read; the builder's 100 is just its
        // starting capacity.
        for (int i = 0; i < 8; i++) {
            builder.append(table[indices[i]]);
        }
        baseUrl = builder.toString();
        int[] pathIndices = new int[100];
        char[] pathTable = MiscUtils.charTable();
        pathIndices[0] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        pathIndices[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        pathIndices[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        pathIndices[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        pathIndices[4] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        pathIndices[5] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        pathIndices[6] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        pathIndices[7] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        pathIndices[8] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        pathIndices[9] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        pathIndices[10] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        pathIndices[11] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        pathIndices[12] = MiscUtils.tableIndex(102) * 11;
        pathIndices[13] = ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1);
        pathIndices[14] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        pathIndices[15] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        pathIndices[16] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        pathIndices[17] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        pathIndices[18] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        pathIndices[19] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        pathIndices[20] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        pathIndices[21] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        pathIndices[22] = MiscUtils.tableIndex(52) + 2;
        pathIndices[23] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        pathIndices[24] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        pathIndices[25] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        pathIndices[26] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        pathIndices[27] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        pathIndices[28] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        pathIndices[29] = MiscUtils.tableIndex(102) * 11;
        pathIndices[30] = ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1);
        pathIndices[31] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        pathIndices[32] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        pathIndices[33] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        pathIndices[34] = ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1);
        pathIndices[35] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        pathIndices[36] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        pathIndices[37] = MiscUtils.tableIndex(56) * 8;
        pathIndices[38] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        pathIndices[39] = ArcBlue$$ExternalSyntheticOutline0.m(10, 2, 3);
        pathIndices[40] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        pathIndices[41] = MiscUtils.tableIndex(102) * 11;
        pathIndices[42] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        pathIndices[43] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        pathIndices[44] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
        pathIndices[45] = MiscUtils.tableIndex(100) * 7;
        pathIndices[46] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        pathIndices[47] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        pathIndices[48] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        pathIndices[49] = ArcBlue$$ExternalSyntheticOutline0.m(10, 2, 3);
        pathIndices[50] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        pathIndices[51] = MiscUtils.tableIndex(102) * 11;
        pathIndices[52] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        pathIndices[53] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
        StringBuilder pathBuilder = new StringBuilder(100);
        // Reads the 54 filled slots in order; the remaining slots stay zero and are never read.
        for (int i = 0; i < 54; i++) {
            pathBuilder.append(pathTable[pathIndices[i]]);
        }
        requestPath = pathBuilder.toString();
    }

    /**
     * Only keeps the references; nothing is sent until sendUuidRequest is called.
     */
    public RevokeCheckTask(ArcBlue arcBlue, Context context, String deviceId, List<String> requestedUuids) {
        this.arcBlue = arcBlue;
        this.context = context;
        this.deviceId = deviceId;
        this.requestedUuids = requestedUuids;
    }

    /**
     * Builds the encrypted request and starts a UuidSyncTask on it, returning at once; the reply
     * is handled on the task's background thread.
     */
    public void sendUuidRequest() {
        String list = JsonHelper.buildUuidListJson(requestedUuids, -99, null, 0, false);

        String body;
        // When no list JSON is built, body stays null, and the string concatenation below then
        // appends the text null to the URL.
        if (list == null) {
            body = null;
        } else {
            // SHA-256 of the plaintext list, as hex; it goes into the request next to the
            // ciphertext.
            String hash = MiscUtils.bytesToHex(CryptoHelper.sha256(list.getBytes()), false);
            // 16 random bytes as 32 hex digits, which hexToBytes turns back into the 16-byte IV
            // that AES-CBC needs.
            String iv = MiscUtils.bytesToHex(MiscUtils.randomBytes(16), false);
            // Encrypted with the comm key from UpdationJobService and the IV above; the reply is
            // decrypted with the same key.
            byte[] payload = CryptoHelper.aesCbcEncrypt(
                UpdationJobService.getCommKey(), list.getBytes(), MiscUtils.hexToBytes(iv), "/ISO10126Padding");
            String token = SdkPreferences.getTokenKey(context);
            String encoded = Base64.encodeToString(payload, 0);
            // Token, Base64 ciphertext, hash and IV travel together in one JSON object.
            body = JsonHelper.buildDataJson(token, encoded, hash, iv);
        }

        UuidSyncTask task = new UuidSyncTask();
        // For device id D the URL is baseUrl + D + requestPath + the JSON text of body, sent as a
        // single GET.
        String url = baseUrl + deviceId + requestPath + body;
        task.execute(url, "1");
    }

    /**
     * Posts a TransferableCheckNotifier to the main looper after 1 ms, then calls
     * UpdationEndNotifier directly on the calling thread, which from UuidSyncTask is the
     * background thread.
     */
    public final void scheduleRefresh() {
        Handler handler = new Handler(context.getMainLooper());
        TransferableCheckNotifier notifier = new TransferableCheckNotifier();
        handler.postDelayed(notifier, 1L);
        UpdationEndNotifier.notifyUpdationEnded(context);
    }

    /**
     * AsyncTask that does all network and database work in doInBackground, using the outer
     * arcBlue, context and uuidList; its UI-thread callbacks are empty, so nothing is reported
     * through onPostExecute.
     */
    public class UuidSyncTask extends AsyncTask<String, Integer, String> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... urls) {
            // Stays empty if parsing the URL or fetching throws, while fetchUrl itself returns
            // null on a non-200 status or a caught error; empty goes on to parsing below, null
            // goes straight to scheduleRefresh.
            String result = "";
            if (!isCancelled() && urls != null && urls.length > 0) {
                String url = urls[0];
                try {
                    URL parsed = new URL(url);
                    result = fetchUrl(parsed);
                } catch (Exception e) {
                    result = "";
                }
            }

            if (result != null) {
                ArcBlue blue = arcBlue;
                // While a scan, session or card exchange is running, the reply is dropped without
                // touching the database and without calling scheduleRefresh.
                boolean blocked = blue != null
                    && (blue.isScanActive()
                    || arcBlue.hasActiveSession()
                    || CardExchangeSession.busy);
                if (!blocked) {
                    VcardDatabase db = arcBlue.getCardStore();
                    if (db != null) {
                        // The reply envelope carries Base64 data and a hex IV, matching the shape
                        // of the request built in sendUuidRequest.
                        String encodedData = JsonHelper.parseData(result);
                        String parsedIv = JsonHelper.parseIv(result);

                        byte[] encrypted = Base64.decode(encodedData, 0);
                        byte[] decrypted = CryptoHelper.aesCbcDecrypt(
                            UpdationJobService.getCommKey(), encrypted,
                            MiscUtils.hexToBytes(parsedIv), "/ISO10126Padding");
                        // hashMatches holds the check of the reply against the SHA-256 of the
                        // decrypted bytes; a false value is treated as an error below.
                        boolean hashMatches = OnlineVerificationForScode$$ExternalSyntheticOutline0.m(
                            result, CryptoHelper.sha256(decrypted));

                        String decoded = "";
                        try {
                            // US-ASCII is a charset every Java platform supports, so the catch
                            // below does not fire in practice.
                            decoded = new String(decrypted, "US-ASCII");
                        } catch (UnsupportedEncodingException ignored) {
                        }

                        // A failed hash check or a non-zero status code in the decrypted JSON ends
                        // here with only a refresh.
                        boolean hasError = !hashMatches || JsonHelper.parseStatusCode(decoded) != 0;
                        if (hasError) {
                            scheduleRefresh();
                        } else {
                            List<String> uuids = null;
                            try {
                                // Each UUIDList entry is an object keyed by its own index holding
                                // [uuid, transferable]; for
                                // {"UUIDList":[{"0":["a",true]},{"1":["b",false]}]} this loop
                                // gives uuids [a, b].
                                JSONObject json = new JSONObject(decoded);
                                JSONArray jsonArray = json.getJSONArray("UUIDList");
                                if (jsonArray.length() == 0) {
                                    uuids = null;
                                } else {
                                    uuids = new ArrayList();
                                    for (int i = 1; i <= jsonArray.length(); i++) {
                                        JSONArray item = jsonArray.getJSONObject(i - 1)
                                            .getJSONArray("" + (i - 1));
                                        String uuid = item.getString(0);
                                        uuids.add(uuid);
                                    }
                                }
                            } catch (Exception e) {
                                // A parse error after the list was created keeps the UUIDs read so
                                // far, so the later steps work on that shorter list.
                                e.printStackTrace();
                            }

                            uuidList = uuids;
                            if (uuidList == null) {
                                scheduleRefresh();
                            } else {
                                // A second pass over the same JSON reads the booleans into an
                                // array sized to uuidList; any entry that fails to parse keeps the
                                // default false.
                                boolean[] flags = new boolean[uuidList.size()];
                                try {
                                    JSONObject json = new JSONObject(decoded);
                                    JSONArray jsonArray = json.getJSONArray("UUIDList");
                                    if (jsonArray.length() == 0) {
                                        flags = null;
                                    } else {
                                        for (int i = 1; i <= jsonArray.length(); i++) {
                                            JSONArray row = jsonArray.getJSONObject(i - 1)
                                                .getJSONArray("" + (i - 1));
                                            boolean transferable = row.getBoolean(1);
                                            flags[i - 1] = transferable;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                List<String> ids = uuidList;
                                // Each returned UUID's row gets its transferable column set to 1
                                // or 0, and a UUID with no matching row changes nothing; the first
                                // exception stops the remaining updates without a report.
                                SQLiteDatabase database = db.openDatabase();
                                if (database != null) {
                                    try {
                                        for (int i = 0; i < ids.size(); i++) {
                                            ContentValues values = new ContentValues();
                                            values.put(VcardDatabase.columnTransferable, flags[i] ? 1 : 0);
                                            database.update(
                                                    VcardDatabase.tableName,
                                                    values,
                                                    VcardDatabase.columnUuid + " = ?",
                                                    new String[] { ids.get(i) });
                                        }
                                    } catch (Exception ignored) {
                                    } finally {
                                        // Runs even after a failed update: closes the database,
                                        // sets needsRefresh and drops the held vcards list.
                                        db.closeDatabase(database);
                                        db.needsRefresh = true;
                                        db.vcards = null;
                                    }
                                }

                                // Listeners are told of the change even when the database could
                                // not be opened.
                                VcardEventNotifier.notifyVcardsRevoked(context);
                                scheduleRefresh();
                            }
                        }
                    }
                }
            } else {
                scheduleRefresh();
            }

            // onPostExecute ignores this value; every effect above has already happened on the
            // background thread.
            return result;
        }

        @Override
        public void onProgressUpdate(Integer[] progress) {
        }

        @Override
        public void onPostExecute(String response) {
        }

        @Override
        public void onCancelled() {
        }

        /**
         * Plain GET with a 15 s connect and 30 s read timeout; returns null on any status other
         * than 200 or on an error caught inside, otherwise up to 100000 characters of the body.
         * The finally block closes the stream and disconnects on every path, including the early
         * null return.
         */
        public final String fetchUrl(URL url) throws IOException {
            HttpURLConnection connection;
            // The HTTPS cast only narrows the type; both branches open the connection the same
            // way.
            if (url.getProtocol().toLowerCase().equals("https")) {
                connection = (HttpsURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }

            InputStream inputStream = null;
            String body = null;
            try {
                try {
                    connection.setReadTimeout(30000);
                    connection.setConnectTimeout(15000);
                    connection.setRequestMethod("GET");
                    connection.setDoInput(true);
                    connection.connect();

                    int status = connection.getResponseCode();
                    if (status != 200) {
                        return null;
                    }

                    inputStream = connection.getInputStream();
                    if (inputStream != null) {
                        body = readStream(inputStream, 100000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }

            return body;
        }

        /**
         * Reads UTF-8 text into one buffer of maxLength chars until the stream ends or the buffer
         * is full, so longer bodies are cut at maxLength; a 250-char reply is read as 250, then
         * -1, giving a 250-char string.
         */
        public final String readStream(InputStream stream, int maxLength) throws IOException {
            String result = null;
            InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
            char[] buffer = new char[maxLength];
            int total = 0;

            // The first pass adds the starting 0; each later read fills from offset total, and a
            // -1 ends the loop before it is added.
            for (int bytesRead = 0; total < maxLength && bytesRead != -1;
                    bytesRead = reader.read(buffer, total, maxLength - total)) {
                total += bytesRead;
                int progress = (total * 100) / maxLength;
            }

            if (total != -1) {
                int length = Math.min(total, maxLength);
                result = new String(buffer, 0, length);
            }

            return result;
        }
    }
}

package com.evrivo.developmentkit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Holds the state for one request flow in static fields, so every instance and every task shares
 * the same host, payload, listener and retry count. Constructing a new ServerRequests replaces
 * them for all pending and later requests.
 */
public final class ServerRequests {
    public static String host;
    public static String payload;
    public static String lastRequestType;
    public static CardExchangeSession listener;
    public static Context context;
    /**
     * Zero selects the primary path set in the sendRequest methods. Any other value selects the
     * alternate set.
     */
    public static int useAltEndpoint = 0;

    /**
     * These are built once, when the class loads. Each builder is independent of the others, so
     * their declaration order does not matter.
     */
    public static final String pathForOne = buildPathForOne();
    public static final String pathForTwo = buildPathForTwo();
    public static final String pathForThree = buildPathForThree();
    public static final String altPathForOne = buildAltPathOne();
    public static final String altPathForTwo = buildAltPathTwo();
    public static final String altPathForThree = buildAltPathThree();
    public static final String urlPrefix = buildUrlPrefix();

    /**
     * Counts consecutive failed responses across all tasks. It is reset to zero on any response
     * that is not null and when the failure limit is reached.
     */
    public static int retryCount = 0;

    /**
     * Runs one GET request off the main thread and passes the body to the session callback. A null
     * body schedules a retry of the last request.
     */
    public static class RequestTask extends AsyncTask {
        /**
         * Created with the no-argument constructor, so it binds to the looper of the thread that
         * builds the task. The delayed retry therefore runs on that thread.
         */
        public Handler handler = new Handler();
        public Runnable retryRunnable = new ServerRequests.CommandRunnable();
        public ServerResponseListener callback;

        /**
         * The task listener argument is ignored. Only the session becomes the callback.
         */
        public RequestTask(CardExchangeSession session, ServerRequests.TaskListener taskListener) {
            this.callback = session;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Object doInBackground(Object[] urlSet) {
            String result = "";
            String[] params = (String[]) urlSet;
            if (!this.isCancelled() && params != null && params.length > 0) {
                String address = params[0];
                // Index 1 is read outside the try block. A one-element array therefore throws
                // instead of being caught below.
                ServerRequests.lastRequestType = params[1];

                try {
                    URL url = new URL(address);
                    // Any exception here, including a malformed URL, leaves result as the empty
                    // string rather than null. onPostExecute then reports it as a received
                    // response and does not retry.
                    result = this.fetchUrl(url);
                } catch (Exception e) {
                }
            }

            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            String results = (String) result;
            super.onPostExecute((Object) null);
            if (results != null) {
                this.callback.onServerResponseReceived(results);
                retryCount = 0;
            } else {
                // The first failure sets the count to 1, and the fifth gives up. That allows one
                // original attempt plus four retries, spaced 3000 ms apart.
                retryCount += 1;
                if (retryCount < 5) {
                    // try again
                    handler.postDelayed(retryRunnable, 3000);
                } else {
                    // give up after too many failed attempts
                    listener.deleteCurrentCard();
                    retryCount = 0;
                    // Clears the session's busy flag so a new exchange can start after giving up.
                    CardExchangeSession.busy = false;
                    ErrorNotifier.notifyDownloadEnd(context, 11);
                }
            }
        }

        /**
         * Returns the body only for HTTP 200. It returns null for any other status, or when an
         * exception is thrown after the connection is opened; these are printed, not rethrown. An
         * IOException from openConnection or from close escapes to the caller.
         */
        public final String fetchUrl(URL url) throws IOException {
            String result = null;
            HttpURLConnection connection;
            InputStream stream = null;

            // Both branches call the same openConnection. The cast only checks that an https URL
            // yielded an HttpsURLConnection.
            if(url.getProtocol().toLowerCase().equals("https")) {
                connection = (HttpsURLConnection)url.openConnection();
            } else {
                connection = (HttpURLConnection)url.openConnection();
            }

            try {
                // Waits up to 15 s to connect and up to 30 s between reads. A stalled server
                // therefore fails within that time rather than hanging the background thread.
                connection.setReadTimeout(30000);
                connection.setConnectTimeout(15000);
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.connect();
                int responseCode = connection.getResponseCode();
                if(responseCode == 200) {
                    stream = connection.getInputStream();
                    if(stream != null) {
                        // Bodies longer than 100000 characters are cut off at that length without
                        // any error.
                        result = this.readStream(stream, 100000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(stream != null) {
                    stream.close();
                }

                if(connection != null) {
                    connection.disconnect();
                }

            }

            return result;
        }

        /**
         * Decodes as UTF-8 and fills one fixed buffer until maxChars characters are read or the
         * stream ends. It allocates maxChars chars up front regardless of the body size. For
         * example, maxChars 100000 means a 200000-char body returns its first 100000 chars, and an
         * empty body returns "".
         */
        public final String readStream(InputStream inputStream, int maxChars) throws IOException {
            InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
            char[] buffer = new char[maxChars];
            int total = 0;

            int count = 0;

            // read may return fewer chars than asked. The loop keeps appending at offset total
            // until the buffer is full or -1 signals the end of the stream.
            while(total < maxChars && count != -1) {
                // The requested length shrinks as total grows, so a read can never write past the
                // buffer end.
                count = reader.read(buffer, total, maxChars - total);
                if(count != -1) {
                    total += count;
                    int percent = total * 100 / maxChars;
                }
            }

            String text = null;
            if(total != -1) {
                // total never exceeds maxChars here, so only the chars actually read are turned
                // into the string.
                total = Math.min(total, maxChars);
                text = new String(buffer, 0, total);
            }

            return text;
        }

        @Override
        public void onCancelled() {
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            super.onProgressUpdate((Integer[])values);
        }
    }

    public interface TaskListener {
    }

    /**
     * Stores all arguments in static fields. The instance itself holds nothing, and the last
     * construction wins.
     */
    public ServerRequests(CardExchangeSession session, Context appContext, String serverHost, int altEndpoint) {
        listener = session;
        context = appContext;
        host = serverHost;
        useAltEndpoint = altEndpoint;
    }

    /**
     * Saves the payload statically before sending, so a retry resends exactly this data. The
     * payload is appended to the URL as-is, without encoding.
     */
    public static void sendRequestOne(String data) {
        payload = data;
        CardExchangeSession session = listener;
        ServerRequests.RequestTask task = new ServerRequests.RequestTask(session, null);
        if (useAltEndpoint == 0) {
            // The type tag "1" must match the check in CommandRunnable, or failures of this
            // request are never retried.
            Object[] params = new String[]{urlPrefix + host + pathForOne + payload, "1"};
            task.execute(params);
        } else {
            Object[] params = new String[]{urlPrefix + host + altPathForOne + payload, "1"};
            task.execute(params);
        }

    }

    /**
     * Same flow as sendRequestOne, but uses the third path pair and tag "3".
     */
    public static void sendRequestThree(String data) {
        payload = data;
        CardExchangeSession session = listener;
        ServerRequests.RequestTask task = new ServerRequests.RequestTask(session, null);
        if (useAltEndpoint == 0) {
            Object[] params = new String[]{urlPrefix + host + pathForThree + payload, "3"};
            task.execute(params);
        } else {
            Object[] params = new String[]{urlPrefix + host + altPathForThree + payload, "3"};
            task.execute(params);
        }
    }

    /**
     * Same flow as sendRequestOne, but uses the second path pair and tag "2".
     */
    public static void sendRequestTwo(String data) {
        payload = data;
        CardExchangeSession session = listener;
        ServerRequests.RequestTask task = new ServerRequests.RequestTask(session, null);
        if (useAltEndpoint == 0) {
            Object[] params = new String[]{urlPrefix + host + pathForTwo + payload, "2"};
            task.execute(params);
        } else {
            Object[] params = new String[]{urlPrefix + host + altPathForTwo + payload, "2"};
            task.execute(params);
        }
    }

    // Each builder assembles its string by picking characters from the character table by index.
    private static String buildUrlPrefix() {
        // Slots that are never assigned stay 0. Only the first eight slots are read below, so the
        // loop bound must match the number of assigned slots.
        int[] indices = new int[100];
        char[] alphabet = CharTable.buildAlphabet();
        indices[0] = ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1);
        indices[1] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[2] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[3] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        indices[4] = CharTable.indexBase(102) * 11;
        indices[5] = ArcBlue$$ExternalSyntheticOutline0.m(20, 17, 3);
        indices[6] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[7] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        StringBuilder builder = new StringBuilder(100);

        // The bound must equal the count of assigned indices. A larger bound would append
        // alphabet[0] for each unassigned slot.
        for(int position = 0; position < 8; ++position) {
            builder.append(alphabet[indices[position]]);
        }

        return builder.toString();
    }

    /**
     * The bound of 49 below must stay in step with the 49 assigned slots, indices 0 to 48.
     */
    private static String buildPathForOne() {
        int[] indices = new int[100];
        char[] alphabet = CharTable.buildAlphabet();
        indices[0] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 4);
        indices[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        indices[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[4] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 4);
        indices[5] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[6] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[7] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        indices[8] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[9] = CharTable.indexBase(100) * 7;
        indices[10] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[11] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[12] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[13] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 4);
        indices[14] = CharTable.indexBase(52) + 2;
        indices[15] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[16] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[17] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[18] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[19] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        indices[20] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[21] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        indices[22] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[23] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[24] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[25] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[26] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[27] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[28] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[29] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 4);
        indices[30] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
        indices[31] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        indices[32] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[33] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[34] = CharTable.indexBase(102) * 11;
        indices[35] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[36] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
        indices[37] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
        indices[38] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[39] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[40] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        indices[41] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[42] = ArcBlue$$ExternalSyntheticOutline0.m(16, 3, 3);
        indices[43] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[44] = CharTable.indexBase(100) * 7;
        indices[45] = CharTable.indexBase(18) * 9;
        indices[46] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[47] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[48] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
        StringBuilder builder = new StringBuilder(100);

        // Reads slots 0 to 48. The array and the builder capacity of 100 cap any such string at
        // 100 characters.
        for(int position = 0; position < 49; ++position) {
            builder.append(alphabet[indices[position]]);
        }

        return builder.toString();
    }

    /**
     * The bound of 71 below covers slots 0 to 70.
     */
    private static String buildPathForTwo() {
        int[] indices = new int[100];
        char[] alphabet = CharTable.buildAlphabet();
        indices[0] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        indices[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[4] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[5] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[6] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[7] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        indices[8] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[9] = CharTable.indexBase(100) * 7;
        indices[10] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[11] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[12] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[13] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[14] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[15] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[16] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        indices[17] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[18] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[19] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[20] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[21] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[22] = ArcBlue$$ExternalSyntheticOutline0.m(48, 12, -2);
        indices[23] = CharTable.indexBase(102) * 11;
        indices[24] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        indices[25] = CharTable.indexBase(42) * 10;
        indices[26] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[27] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[28] = ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1);
        indices[29] = CharTable.indexBase(42) * 10;
        indices[30] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[31] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[32] = CharTable.indexBase(42) * 10;
        indices[33] = CharTable.indexBase(17) * 12;
        indices[34] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        indices[35] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
        indices[36] = CharTable.indexBase(42) * 10;
        indices[37] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[38] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[39] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[40] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        indices[41] = CharTable.indexBase(56) * 8;
        indices[42] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[43] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[44] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        indices[45] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[46] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        indices[47] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[48] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[49] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[50] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[51] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
        indices[52] = CharTable.indexBase(102) * 11;
        indices[53] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[54] = CharTable.indexBase(100) * 7;
        indices[55] = CharTable.indexBase(42) * 10;
        indices[56] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        indices[57] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[58] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
        indices[59] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
        indices[60] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[61] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[62] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        indices[63] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[64] = ArcBlue$$ExternalSyntheticOutline0.m(16, 3, 3);
        indices[65] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[66] = CharTable.indexBase(100) * 7;
        indices[67] = CharTable.indexBase(18) * 9;
        indices[68] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[69] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[70] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
        StringBuilder builder = new StringBuilder(100);

        for(int position = 0; position < 71; ++position) {
            builder.append(alphabet[indices[position]]);
        }

        return builder.toString();
    }

    /**
     * The bound of 68 below covers slots 0 to 67.
     */
    private static String buildPathForThree() {
        int[] indices = new int[100];
        char[] alphabet = CharTable.buildAlphabet();
        indices[0] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        indices[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[4] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[5] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[6] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[7] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        indices[8] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[9] = CharTable.indexBase(100) * 7;
        indices[10] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[11] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[12] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[13] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[14] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[15] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[16] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        indices[17] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[18] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[19] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[20] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[21] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[22] = ArcBlue$$ExternalSyntheticOutline0.m(48, 12, -2);
        indices[23] = CharTable.indexBase(102) * 11;
        indices[24] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        indices[25] = CharTable.indexBase(42) * 10;
        indices[26] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[27] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[28] = ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1);
        indices[29] = CharTable.indexBase(42) * 10;
        indices[30] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[31] = ArcBlue$$ExternalSyntheticOutline0.m(117, 1, -4);
        indices[32] = CharTable.indexBase(100) * 7;
        indices[33] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[34] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[35] = ArcBlue$$ExternalSyntheticOutline0.m(87, 12, -1);
        indices[36] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[37] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[38] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[39] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[40] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[41] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[42] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        indices[43] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[44] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        indices[45] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[46] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[47] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[48] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[49] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
        indices[50] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[51] = ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1);
        indices[52] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[53] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[54] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[55] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
        indices[56] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
        indices[57] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[58] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[59] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        indices[60] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[61] = ArcBlue$$ExternalSyntheticOutline0.m(16, 3, 3);
        indices[62] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[63] = CharTable.indexBase(100) * 7;
        indices[64] = CharTable.indexBase(18) * 9;
        indices[65] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[66] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[67] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
        StringBuilder builder = new StringBuilder(100);

        for(int position = 0; position < 68; ++position) {
            builder.append(alphabet[indices[position]]);
        }

        return builder.toString();
    }

    /**
     * Public, unlike the primary builders. It also runs once at class load, through the
     * altPathForOne initializer. The bound of 51 covers slots 0 to 50.
     */
    public static String buildAltPathOne() {
        int[] indices = new int[100];
        char[] alphabet = CharTable.buildAlphabet();
        indices[0] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        indices[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[4] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[5] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[6] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[7] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        indices[8] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        indices[9] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[10] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[11] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        indices[12] = CharTable.indexBase(102) * 11;
        indices[13] = ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1);
        indices[14] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[15] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[16] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[17] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        indices[18] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[19] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[20] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[21] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[22] = CharTable.indexBase(52) + 2;
        indices[23] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[24] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[25] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        indices[26] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[27] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[28] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        indices[29] = CharTable.indexBase(102) * 11;
        indices[30] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        indices[31] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[32] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[33] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[34] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[35] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[36] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
        indices[37] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[38] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[39] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[40] = ArcBlue$$ExternalSyntheticOutline1.m(30, 1, 1);
        indices[41] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[42] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[43] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[44] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[45] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
        indices[46] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[47] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[48] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[49] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[50] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
        StringBuilder builder = new StringBuilder(100);

        for(int position = 0; position < 51; ++position) {
            builder.append(alphabet[indices[position]]);
        }

        return builder.toString();
    }

    /**
     * The bound of 63 below covers slots 0 to 62.
     */
    public static String buildAltPathTwo() {
        int[] indices = new int[100];
        char[] alphabet = CharTable.buildAlphabet();
        indices[0] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        indices[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[4] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[5] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[6] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[7] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        indices[8] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        indices[9] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[10] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[11] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        indices[12] = CharTable.indexBase(102) * 11;
        indices[13] = ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1);
        indices[14] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[15] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[16] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[17] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        indices[18] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[19] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[20] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[21] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[22] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[23] = CharTable.indexBase(42) * 10;
        indices[24] = CharTable.indexBase(17) * 12;
        indices[25] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        indices[26] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
        indices[27] = CharTable.indexBase(42) * 10;
        indices[28] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[29] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[30] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[31] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        indices[32] = CharTable.indexBase(56) * 8;
        indices[33] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        indices[34] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[35] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[36] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        indices[37] = CharTable.indexBase(102) * 11;
        indices[38] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        indices[39] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[40] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[41] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[42] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[43] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[44] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
        indices[45] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[46] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[47] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[48] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[49] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
        indices[50] = CharTable.indexBase(100) * 7;
        indices[51] = CharTable.indexBase(42) * 10;
        indices[52] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        indices[53] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        indices[54] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[55] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[56] = ArcBlue$$ExternalSyntheticOutline1.m(24, 10, 2);
        indices[57] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[58] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[59] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[60] = CharTable.indexBase(42) * 10;
        indices[61] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        indices[62] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
        StringBuilder builder = new StringBuilder(100);

        for(int position = 0; position < 63; ++position) {
            builder.append(alphabet[indices[position]]);
        }

        return builder.toString();
    }

    /**
     * The bound of 43 below covers slots 0 to 42.
     */
    public static String buildAltPathThree() {
        int[] indices = new int[100];
        char[] alphabet = CharTable.buildAlphabet();
        indices[0] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        indices[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[4] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[5] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[6] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        indices[7] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        indices[8] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        indices[9] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[10] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[11] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
        indices[12] = CharTable.indexBase(102) * 11;
        indices[13] = ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1);
        indices[14] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[15] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[16] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        indices[17] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
        indices[18] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[19] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[20] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[21] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[22] = CharTable.indexBase(13) * 5;
        indices[23] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
        indices[24] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        indices[25] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[26] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[27] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[28] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[29] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[30] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[31] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[32] = ArcBlue$$ExternalSyntheticOutline1.m(48, 12, 2);
        indices[33] = CharTable.indexBase(102) * 11;
        indices[34] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
        indices[35] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
        indices[36] = CharTable.indexBase(102) * 11;
        indices[37] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[38] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[39] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[40] = ArcBlue$$ExternalSyntheticOutline1.m(48, 12, 2);
        indices[41] = CharTable.indexBase(102) * 11;
        indices[42] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
        StringBuilder builder = new StringBuilder(100);

        for(int position = 0; position < 43; ++position) {
            builder.append(alphabet[indices[position]]);
        }

        return builder.toString();
    }

    /**
     * Replays the most recent request type with the stored payload by starting a fresh task. An
     * AsyncTask instance can execute only once, so the failed task cannot be reused.
     */
    private static class CommandRunnable implements Runnable {
        @Override
        public void run() {
            // lastRequestType is set only inside doInBackground. Any value other than "1", "2" or
            // "3" makes the retry do nothing.
            if (ServerRequests.lastRequestType.equals("1")) {
                ServerRequests.sendRequestOne(ServerRequests.payload);
            } else if (ServerRequests.lastRequestType.equals("2")) {
                ServerRequests.sendRequestTwo(ServerRequests.payload);
            } else if (ServerRequests.lastRequestType.equals("3")) {
                ServerRequests.sendRequestThree(ServerRequests.payload);
            }
        }
    }
}

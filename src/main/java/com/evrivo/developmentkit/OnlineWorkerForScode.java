/*
 * Sends S-Codes to a server with an HTTP GET on a background task and hands the response text to a
 * callback. The constructor fills the static fields `verifier`, `context` and `serverUrl`, so an
 * instance must be created before `sendVerification` or `sendReport` is called. Each send stores
 * the code, builds the URL as prefix, then `serverUrl`, then a path suffix, then the code, and
 * starts a new `ServerRequestTask` tagged with request type "1" or "2". A failed request is
 * re-sent every 3000 ms through `RetryRunnable` until five attempts have failed, and then
 * `VcardEventNotifier` is told the verification ended.
 */
package com.evrivo.developmentkit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import java.net.URL;

/**
 * Class to supply behavior for authenticating S-Codes.
 * Class will be responsible for handling the connectivity between the application and the authentication server and will
 * forward information back to the application.
 */
public class OnlineWorkerForScode {

    /**
     * Callback given to every task that the static send methods start; it is replaced whenever a
     * new instance is constructed.
     */
    public static OnlineVerificationForScode verifier;
    public static Context context;
    public static String serverUrl;
    /**
     * Written by `doInBackground` from the task's second parameter, so it always holds the type of
     * the most recently run request; `RetryRunnable` uses it to pick which send to repeat.
     */
    public static String requestType;
    /**
     * Last code passed to either send method; a pending retry re-sends this value, so a newer send
     * replaces the code an earlier failed request would have retried.
     */
    public static String scode;
    /**
     * Path placed between `serverUrl` and the code for verification requests.
     */
    public static final String verifyPathSuffix;
    public static final String reportPathSuffix;
    /**
     * Text placed before `serverUrl` in every request URL.
     */
    public static final String baseUrlPrefix;
    /**
     * One counter shared by all requests, not kept per request, so interleaved failures from
     * different codes add to the same total.
     */
    public static int retryCount = 0;

    static {
        // Each index in `verifyIdx` picks one character from this table, and the resulting string
        // stays fixed for the life of the class.
        char[] alphabet = MiscUtils.buildAlphabet();
        int[] verifyIdx = {
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4),
                ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4),
                ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1),
                ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2),
                ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1),
                ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4),
                MiscUtils.alphabetOffset(52) + 2,
                ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1),
                MiscUtils.alphabetOffset(18) * 9,
                ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2),
                MiscUtils.alphabetOffset(100) * 7,
                ArcBlue$$ExternalSyntheticOutline0.m(48, 12, -2),
                ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1),
                ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(48, 12, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(48, 12, 2),
                MiscUtils.alphabetOffset(102) * 11,
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4),
                ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1),
                MiscUtils.alphabetOffset(18) * 9,
                ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(48, 12, 2),
                MiscUtils.alphabetOffset(102) * 11,
                ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2)
        };
        // 100 is only the starting capacity; the builder grows if the indices produce more
        // characters.
        StringBuilder sb = new StringBuilder(100);
        for (int i : verifyIdx) {
            sb.append(alphabet[i]);
        }
        verifyPathSuffix = sb.toString();
        // A fresh table is built for each of the three strings, each read in the same way.
        char[] alphabet2 = MiscUtils.buildAlphabet();
        int[] reportIdx = {
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4),
                ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4),
                ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1),
                ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2),
                ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1),
                ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4),
                ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1),
                ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1),
                ArcBlue$$ExternalSyntheticOutline0.m(48, 12, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1),
                MiscUtils.alphabetOffset(18) * 9,
                ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2),
                MiscUtils.alphabetOffset(100) * 7,
                ArcBlue$$ExternalSyntheticOutline0.m(48, 12, -2),
                ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1),
                ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(48, 12, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2),
                MiscUtils.alphabetOffset(42) * 10,
                ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4),
                ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1),
                ArcBlue$$ExternalSyntheticOutline1.m(87, 12, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2),
                ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2),
                ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(48, 12, 2),
                ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2)
        };
        StringBuilder sb1 = new StringBuilder(100);
        for (int i : reportIdx) {
            sb1.append(alphabet2[i]);
        }
        reportPathSuffix = sb1.toString();
        char[] alphabet3 = MiscUtils.buildAlphabet();
        int[] prefixIdx = {
                ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1),
                ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1),
                MiscUtils.alphabetOffset(102) * 11,
                ArcBlue$$ExternalSyntheticOutline0.m(20, 17, 3),
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4),
                ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4)
        };
        StringBuilder sb2 = new StringBuilder(100);
        for (int i : prefixIdx) {
            sb2.append(alphabet3[i]);
        }
        baseUrlPrefix = sb2.toString();
    }

    /**
     * The instance keeps no state of its own: the arguments go into static fields, so the most
     * recently constructed worker decides the callback, context and server used by every later
     * static call.
     */
    public OnlineWorkerForScode(OnlineVerificationForScode myCallback, Context appContext, String resourceUrl) {
        verifier = myCallback;
        context = appContext;
        serverUrl = resourceUrl;
    }

    /**
     * Method used to operate on a newly received S-Code. Method is responsible for sending it to the server for authentication
     * and returning the response back to the app for use.
     * @param incomingScode the S-Code to authenticate.
     */
    public static void sendVerification(String incomingScode){
        scode = incomingScode;
        // "1" is the value `RetryRunnable` matches to call `sendVerification` again.
        String req = "1";
        String[] params = new String[2];
        // Nothing is escaped and no separators are added, so `serverUrl` and the code are used
        // exactly as given.
        params[0] = baseUrlPrefix +serverUrl+ verifyPathSuffix + scode;
        params[1] = req;
        // A new task is needed for each request, because an `AsyncTask` instance can be executed
        // only once.
        new ServerRequestTask(verifier).execute(params);
    }

    /**
     * Method to report an S-Code to the server.
     * @param incomingScode the S-Code to report
     */
    public static void sendReport(String incomingScode){
        scode = incomingScode;
        // "2" is the value `RetryRunnable` matches to call `sendReport` again.
        String req = "2";
        String[] params = new String[2];
        params[0] = baseUrlPrefix +serverUrl+ reportPathSuffix + scode;
        params[1] = req;
        new ServerRequestTask(verifier).execute(params);
    }

    /**
     * Raw `AsyncTask`: the parameters, progress values and result are all plain `Object`s and are
     * cast where they are used.
     */
    public static class ServerRequestTask extends AsyncTask {

        public Handler handler;
        public Runnable retryTask;
        public OnlineVerificationForScode callback;

        public ServerRequestTask(OnlineVerificationForScode verificationCallback){
            // The no-argument `Handler` binds to the looper of the thread that creates the task,
            // and delayed retries are posted to that looper.
            handler = new Handler();
            retryTask = new ServerRequestTask.RetryRunnable();
            callback = verificationCallback;
        }

        // Repeats the last request, chosen by its request type
        public static class RetryRunnable implements Runnable {

            @Override
            public void run() {
                // If the type matches neither case, the request is not retried.
                switch (requestType){
                    case "1": {
                        OnlineWorkerForScode.sendVerification(scode);
                        break;
                    }
                    case "2": {
                        OnlineWorkerForScode.sendReport(scode);
                        break;
                    }
                }
            }
        }

        @Override
        public void onPreExecute(){

        }

        @Override
        public Object doInBackground(Object[] params) {
            // The empty string counts as a result rather than a failure, so it would not cause a
            // retry.
            if(isCancelled()) return "";
            // A missing or empty argument list likewise yields "", not `null`.
            if(params == null || params.length == 0) {
                return "";
            }
            // The cast works because both send methods pass a `String[]`, which `execute` hands
            // through as the parameter array.
            String str = ((String[]) params)[0];
            requestType = ((String[]) params)[1];
            try {
                URL endpoint = new URL(str);
                // perform a normal get request
                String response = MiscUtils.performHttpRequest(endpoint, "https", "GET", "UTF-8", 0x7530, 0x3a98);
                return response;
            } catch (Exception ex) {
                // A malformed URL or any network failure produces null, so the request is retried.
                return null;
            }
        }

        @Override
        public void onProgressUpdate(Object[] progress) {
            super.onProgressUpdate((Integer[])progress);
        }

        @Override
        public void onPostExecute(Object param) {
            // The result is not passed on to the base class; the callback below is where the
            // response is delivered.
            super.onPostExecute(null);
            // Any non-null result, including an empty string, is treated as success, and the
            // shared counter is reset so the next request starts with a full set of attempts.
            if(param != null){
                callback.onServerResponseReceived((String)param);
                retryCount = 0;
            }
            else {
                // The first failure makes the counter 1 and schedules a retry; the fifth makes it
                // 5, which is not below 5, so there are five attempts in total (four retries).
                if(++retryCount < 5){
                    // retry the request after a delay
                    handler.postDelayed(retryTask, 3000);
                }
                else {
                    // The counter is reset before reporting so that a later request gets five
                    // attempts again.
                    retryCount = 0;
                    VcardEventNotifier.notifyVerificationEnd(context, 11);
                }
            }
        }

        @Override
        public void onCancelled(){

        }
    }
}

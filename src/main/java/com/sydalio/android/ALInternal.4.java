package com.sydalio.android;

import sdk.core.util.SdkLog;
import app.sydalio.PreferenceModel;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ALInternal {

    public static final long MAX_ATTEMPTS = 9L;

    public final Handler mainHandler = new Handler(Looper.getMainLooper()); //Uses main looper.

    public String baseUrl = "https://sdkapicdn.acmelingo.example";

    public String apiKey = null;

    public boolean debugLogging = false;

    public HandlerThread handlerThread = null;

    public Handler handler = null;

    private void loadScreenTags(final ScreenshotCallback<List<String>> callback){
        SdkLog.logDebug("loadScreenTags called");
        // Each call starts its own single-thread executor, so the network request never runs on
        // the caller's thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ALInternal threadInternal = ALInternal.this;
                List<String> tags = null;
                if (threadInternal == null) {
                    SdkLog.logWarn("Loading screen tags aborted.");
                    return;
                }

                // This gives baseUrl + "/v3/mobile-apps/sdk/" + settingsId + "/screenTag".
                String url = ALInternal.getBaseUrlOf(threadInternal) + "/" + "v3/mobile-apps/sdk" + "/" + ALInternal.getDatabaseOf(threadInternal).settingsId + "/" +  "screenTag";

                JSONObject jsonParams = new JSONObject();
                // Whole seconds: 12345678 ms becomes "12345". The same string goes into the hmac
                // and the timestamp header.
                String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000L);
                String paramString = jsonParams.toString();
                SdkLog.logDebug("paramstring : %s", paramString);
                // The signature covers timestamp, params and timestamp again, keyed with
                // apiSecret. With params "{}" and a timestamp of "12345", the signed text is
                // "12345{}12345".
                String hmac = ALDeviceUtil.hmacSha256(timestamp + paramString + timestamp, ALInternal.getDatabaseOf(threadInternal).apiSecret);

                try {
                    // The query value must be exactly the paramString that was signed above, or
                    // the signature no longer matches the request.
                    String requestUrl = url + "?params=" + URLEncoder.encode(paramString, "UTF-8");
                    URL urlObj = new URL(requestUrl);
                    HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("timestamp", timestamp);
                    connection.setRequestProperty("hmac", hmac);

                    // send the request and get the response
                    int statusCode = connection.getResponseCode();
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        SdkLog.logDebug("parsing screenTags...");
                        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        StringBuilder responseBuilder = new StringBuilder();
                        String inputLine;
                        while ((inputLine = in.readLine()) != null) {
                            responseBuilder.append(inputLine).append('\n');
                        }
                        SdkLog.logDebug("response %s", responseBuilder.toString());
                        // A non-200 status, or a failure before tags is assigned, leaves tags
                        // null.
                        JSONArray json = new JSONArray(responseBuilder.toString());
                        tags = new ArrayList<String>();
                        for (int i = 0; i < json.length(); i++) {
                            SdkLog.logDebug("screenTag %s", json.getString(i));
                            tags.add(json.getString(i));
                        }
                    } else {
                        StringBuilder responseBuilder = new StringBuilder();
                        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String inputLine;
                        while ((inputLine = in.readLine()) != null) {
                            responseBuilder.append(inputLine);
                        }
                        String response = responseBuilder.toString();
                        connection.disconnect();
                        JSONObject errorResponse = null;
                        try {
                            errorResponse = new JSONObject(response);
                        } catch (Exception e) {
                            SdkLog.logError("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                        }
                        if (errorResponse == null) {
                            SdkLog.logError("Error 167 - Failed to parse json response. (%s)", response);
                        } else {
                            String errorMessage = null;
                            try {
                                errorMessage = errorResponse.getString("message");
                            } catch (JSONException e) {
                                SdkLog.logDebug("Error doesn't contain a message. (%s)", response);
                            }
                            // Logs a fixed text when the error body has no "message" field.
                            String finalErrorMessage = errorMessage == null ? "No message found" : errorMessage;
                            SdkLog.logError("Error 168 - Response ErrorMessage: %s - StatusCode: %d", finalErrorMessage, statusCode);

                        }
                    }
                    connection.disconnect();
                } catch (MalformedURLException mue) {
                    SdkLog.logError("Error 169 - MalformedURLException %s", mue, mue);
                } catch (IOException ioe) {
                    SdkLog.logError("Error 170 - IOException %s", ioe, ioe);
                } catch (Exception e) {
                    SdkLog.logError("Error 171 - Exception %s", e, e);
                }finally {
                    // The callback runs on every path, on the executor thread rather than the main
                    // thread. It gets null for a non-200 status or an exception, and an empty list
                    // for an empty array.
                    if(callback != null){
                        callback.execute(tags);
                    }
                }
            }
        });
    }

    /**
     * Sets dialog texts by reflection, so any preference type with these setters works. A setter
     * is called only when the model holds a non-null value, so a missing value keeps the
     * preference's current text. A missing setter throws NoSuchMethodException to the caller.
     */
    private void applyDialogStrings(Object pref, PreferenceModel preferenceModel) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        String key = (String) pref.getClass().getMethod("getKey").invoke(pref);
        if (preferenceModel.getDialogMessage() != null) {
            Method m = pref.getClass().getMethod("setDialogMessage", CharSequence.class);
            m.invoke(pref, translateText(preferenceModel.getDialogMessage(), (String) null));
        }
        if (preferenceModel.getDialogTitle() != null) {
            Method m = pref.getClass().getMethod("setDialogTitle", CharSequence.class);
            m.invoke(pref, translateText(preferenceModel.getDialogTitle(), (String) null));
        }
        if (preferenceModel.getNegativeButtonText() != null) {
            Method m = pref.getClass().getMethod("setNegativeButtonText", CharSequence.class);
            m.invoke(pref, translateText(preferenceModel.getNegativeButtonText(), (String) null));
        }
        if (preferenceModel.getPositiveButtonText() != null) {
            Method m = pref.getClass().getMethod("setPositiveButtonText", CharSequence.class);
            m.invoke(pref, translateText(preferenceModel.getPositiveButtonText(), (String) null));
        }
    }

    /**
     * The background thread and handler are created on first use and then reused. Priority -4 is
     * above the default of 0.
     */
    private void postToBackground(Runnable runnable) {
        if(handlerThread == null || handler == null) {
            handlerThread = new HandlerThread("Acmelingo", -4);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        // A zero delay still queues the runnable after any work already posted, so tasks run in
        // posting order.
        handler.postDelayed(runnable, 0L);
    }

    /**
     * The runnable runs on the main thread after delay milliseconds.
     */
    private void postDelayed(Runnable runnable, long delay) {
        mainHandler.postDelayed(runnable, delay);
    }
}

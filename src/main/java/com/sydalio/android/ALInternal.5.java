package com.sydalio.android;

import app.sydalio.SydalioLog;
import app.sydalio.RawImage;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ALInternal {

    public static final long MAX_ATTEMPTS =  9;
    public static SydalioScreenshotInterface screenshotInterface;

    public Context context;
    public ALDeviceUtil deviceUtil;
    public List<String> pendingKeys2;

    public Resources resources;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String apiUrl = "https://sdkapi.example";
    public String overrideApiUrl = null;
    // when set, only string positions with a known key are uploaded
    public boolean onlyKeyedStrings = false;
    public boolean initialized = false;
    public final HashMap<String, HashMap<String, String>> stringGroups = new HashMap<>();
    public boolean started = false;
    public Handler backgroundHandler = null;

    /**
     * Runs off the calling thread. The callback gets the result only after the request starts; the
     * abort below returns before that and never calls it.
     */
    private void uploadScreen(
            final String screenTag,
            final List<ElementInfo> elements,
            final RawImage screenshot,
            final boolean useOCR,
            final ScreenshotCallback<Boolean> callback
    ) {

        SydalioLog.logDebug("uploadScreen called with parameters " +
                "screenTag: %s, screenshotData: %s", screenTag, screenshot
        );

        // A new single-thread executor per call, so each upload runs on its own thread and two
        // uploads can be in flight at once.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {

                final ALInternal instance = ALInternal.this;
                if (
                        instance == null ||
                        screenTag == null || elements == null
                ) {
                    SydalioLog.logWarn("Uploading screen aborted. " +
                        new StringBuilder().append("")
                            .append(instance == null ? 0:1)
                            .append(screenTag == null ? 0:1)
                            .append(elements == null ? 0:1)
                        .toString()
                    );

                    // This return comes before the try/finally, so the callback is not invoked for
                    // this abort.
                    return;

                }

                String seperator = "***";
                // The boundary is "***" plus the current millis plus "***", e.g. "***12345678***".
                // It must not appear inside the image bytes or the JSON part.
                String boundary = new StringBuilder().append(seperator)
                                    .append(System.currentTimeMillis())
                                .append(seperator)
                                .toString();
                HashMap<String, Object> params = new HashMap<>();

                final String base = ALInternal.getBaseUrlOf(instance);

                params.put("stringPositions", elements);
                params.put("screenTag", screenTag);
                // Always false in skip-translation mode; otherwise true if OCR is enabled or the
                // caller asked for it.
                params.put("useOCR", !isSkipTranslationOf(instance) && (isEnabledOf(instance) || useOCR));
                params.put("deviceModel", ALDeviceUtil.deviceModel);
                params.put("platform", ALDeviceUtil.platform);
                params.put("operatingSystem",
                    new StringBuilder().append(ALDeviceUtil.osVersion).append(
                        isSkipTranslationOf(instance) ? " - [Sydalio ID Mode]" : ""
                    ).toString()
                );
                params.put("bundleVersion", ALDeviceUtil.bundleVersion);

                // user prefered language version;
                String v = ALDeviceUtil.languageTag;
                // Fallback order: full device tag, then for zh-Hant-HK "zh-Hant" or its mapped
                // value, then the short language, then the base language. The base language is
                // used without a further check.
                if (!getDatabaseOf(instance).hasLanguage(v)) {
                    if (ALDeviceUtil.languageTag.equals("zh-Hant-HK")) {
                        v = "zh-Hant";
                        if (ALDeviceUtil.languageMap.containsKey("zh-Hant")) {
                            v = ALDeviceUtil.languageMap.get("zh-Hant");
                        }
                    }
                    if (!getDatabaseOf(instance).hasLanguage(v)) {
                        v = ALDeviceUtil.shortLanguage;
                        if (!getDatabaseOf(instance).hasLanguage(v)) {
                            v = getDatabaseOf(instance).baseLanguage;
                        }
                    }
                }
                params.put("deviceLanguageLong", v);
                params.put("width", screenshot.width);
                params.put("height", screenshot.height);

                boolean retVal = false;
                // Gives base + "/v3/mobile-apps/sdk/" + settingsId + "/uploadScreenshot".
                final String url =
                        new StringBuilder().append(base).append("/").append("v3/mobile-apps/sdk").append("/")
                            .append(getDatabaseOf(instance).settingsId).append("/")
                            .append("uploadScreenshot").toString();

                JSONObject params_as_json = new JSONObject();
                // Lists become JSONArrays holding only String and ElementInfo elements; other
                // element types are dropped. A JSONException on one key logs and leaves only that
                // key out.
                for (String key : params.keySet()) {
                    try{
                        Object val = params.get(key);
                        if (val instanceof java.util.List) {
                            JSONArray arr = new JSONArray();

                            for (Object element : (java.util.List<?>)val) {
                                if (element instanceof String) {
                                    arr.put((String)element);
                                }
                                else if(element instanceof ElementInfo) {
                                    JSONObject posObj = new JSONObject();
                                    ElementInfo elem = (ElementInfo)element;

                                    // The key is left out when null or empty, and text is sent
                                    // only in that case, so each position carries either a key or
                                    // its text.
                                    if (elem.key != null && !elem.key.isEmpty()) {
                                        posObj.put("key", elem.key);
                                    }

                                    // Positions built from a key alone keep the -1 defaults for x,
                                    // y, width and height.
                                    posObj.put("x", elem.positionX);
                                    posObj.put("y", elem.positionY);
                                    posObj.put("width", elem.width);
                                    posObj.put("height", elem.height);

                                    if (
                                        (elem.key == null || elem.key.isEmpty()) &&
                                         !elem.value.isEmpty()
                                    ) {
                                        posObj.put("text", elem.value);
                                    }

                                    arr.put(posObj);
                                }
                            }

                            val = arr;
                        }

                        params_as_json.put(key, val);
                    }
                    catch(JSONException err) {
                        String message = err.getLocalizedMessage();
                        SydalioLog.logError("Error 165 - Error creating JSONObject", message, err);
                    }
                }

            // sign the request body
                SydalioLog.logDebug("params as JSON : %s", params_as_json);
                String rawParamStr = params_as_json.toString();
                SydalioLog.logVerbose("params as JSON : %s", rawParamStr);
                // Unix time in whole seconds, e.g. 12345678 ms gives "12345".
                String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000);
                // The timestamp wraps the exact JSON string written as the stringBody part below.
                // Any change to rawParamStr after this point breaks the hmac.
                String stringToMac = timestamp + rawParamStr + timestamp;
                SydalioLog.logDebug("stringToMac : %s", stringToMac);
                String hmac = ALDeviceUtil.hmacSha256(stringToMac, getDatabaseOf(instance).apiSecret);

                try {
                    URL urlObj = new URL(url);

                    HttpURLConnection connection = (HttpURLConnection)urlObj.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("timestamp", timestamp);
                    connection.setRequestProperty("hmac", hmac);

                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setUseCaches( false );

                    connection.setRequestProperty("Content-Type","multipart/form-data; boundary="+boundary);

                    OutputStream outputStream = connection.getOutputStream();
                    // The body opens with a CRLF before the first delimiter.
                    outputStream.write("\r\n".getBytes());
                    outputStream.write(("--" + boundary + "\r\n").getBytes());

                    outputStream.write("Content-Disposition: form-data; name=\"file\";filename=\"screenshot.png\"\r\n".getBytes());
                    outputStream.write("Content-Type: image/png\r\n".getBytes());
                    // The value is the byte count of screenshot.pixels, the exact bytes written
                    // after the blank line.
                    outputStream.write(("Content-Length: "+screenshot.pixels.length+"\r\n").getBytes());

                    outputStream.write("\r\n".getBytes());
                    outputStream.write(screenshot.pixels);
                    outputStream.write("\r\n".getBytes());

                    outputStream.write(("--" + boundary + "\r\n").getBytes());
                    outputStream.write("Content-Disposition: form-data; name=\"stringBody\"\r\n".getBytes());
                    outputStream.write("\r\n".getBytes());
                    outputStream.write(rawParamStr.getBytes());
                    outputStream.write("\r\n".getBytes());
                    outputStream.write(("--" + boundary + "--\r\n").getBytes());
                    outputStream.flush();

                    int responseCode = connection.getResponseCode();
                    // Reset below for any non-200 status, including other 2xx codes.
                    retVal = true;

                    SydalioLog.logDebug("response code %s", responseCode);

                    if (responseCode != 200) {
                        retVal = false;

                        StringBuilder builder = new StringBuilder();
                        // error responses carry their body in the error stream
                        InputStream responseStream = connection.getErrorStream();
                        if (responseStream == null) {
                            responseStream = connection.getInputStream();
                        }
                        // Lines are joined without separators before JSON parsing.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
                        String str;
                        while((str = reader.readLine()) != null) {
                            builder.append(str);
                        }

                        String response = builder.toString();
                        connection.disconnect();

                        JSONObject resp = null;
                        try {
                            resp = new JSONObject(response);
                        }
                        catch (Exception e)
                        {
                            SydalioLog.logError("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                        }

                        if (resp == null) {
                            SydalioLog.logError("Error 167 - Failed to parse json response. (%s)", response);
                            connection.disconnect();
                            // The finally still runs on this return and on the one below, so the
                            // callback gets false.
                            return;
                        }

                        String errorMessage = null;

                        try
                        {
                            errorMessage = resp.getString("message");
                        }
                        catch (JSONException ex)
                        {
                            SydalioLog.logDebug("Error doesn't contain a message. (%s)", response);
                        }
                        if (errorMessage == null)
                        {
                            errorMessage = "No message found";
                        }

                        SydalioLog.logError("Error 168 - Response ErrorMessage: %s - StatusCode: %d", errorMessage, responseCode);

                        connection.disconnect();
                        return;
                    }

                    connection.disconnect();
                } catch (MalformedURLException ex) {
                    retVal = false;
                    SydalioLog.logError("Error 169 - MalformedURLException %s", ex, ex);
                } catch (IOException ex) {
                    retVal = false;
                    SydalioLog.logError("Error 170 - IOException %s", ex, ex);
                } catch (Exception ex) {
                    retVal = false;
                    SydalioLog.logError("Error 171 - Exception %s", ex, ex);
                }finally {
                    if (callback != null) {
                        callback.execute(retVal);
                    }
                }
            }
        });
    }

    /**
     * Order of positions sent: those collected from the views, then the given keys, then the
     * entries from stringsJson. An empty or null screenTag returns without invoking the callback.
     */
    private void captureScreenshotOfView(
            final List<View> views, final String screenTag,
            List<String> keys, final boolean useOCR,
            String stringsJson,
            final ScreenshotCallback<Boolean> callback
    ) {
        SydalioLog.logDebug("captureScreenshotOfView called with parameters screenTag: %s", screenTag);

        if (screenTag == null || screenTag.isEmpty()) {
            SydalioLog.logError("No Label supplied! Supply a screen label to upload a screenshot.");
            return;
        }

        try {

            // positions of all strings found in the given views
            ArrayList<ElementInfo> stringPositions = new ArrayList<>();

            for (View view : views) {
                stringPositions.addAll(collectStrings(view));
            }

            SydalioLog.logDebug("number of stringPositions found %s", stringPositions.size());

            if (keys != null) {
                for (String key : keys) {
                    // Only keys with a local string are added. Their value is the translated text
                    // and their position stays at -1.
                    if (key != null && !key.isEmpty() && hasLocalString(key)) {
                        stringPositions.add(new ElementInfo(key, translateText(key, null)));
                    }
                }
            }

            if (stringsJson != null) {
            // A missing value, x, y, width or height throws here and stops the loop. Entries added
            // before it are kept and the upload still goes ahead.
            try {
                    JSONObject data = new JSONObject(stringsJson);
                    JSONArray stringArray = data.getJSONArray("ALStringPositions");

                    for (int index = 0; index < stringArray.length(); index++) {
                        JSONObject stringLocationData = stringArray.getJSONObject(index);

                        String key;
                        try {
                            // A missing, empty or unknown key becomes null. The entry is still
                            // uploaded with its text unless onlyKeyedStrings is set.
                            key = stringLocationData.getString("key");
                            if (
                                key.isEmpty() ||
                                !hasLocalString(key)
                            ) {
                                key = null;
                            }
                        }
                        catch(JSONException err) {
                            key = null;
                        }

                        String value = stringLocationData.getString("value");
                        int positionX = stringLocationData.getInt("x");
                        int positionY = stringLocationData.getInt("y");
                        int width = stringLocationData.getInt("width");
                        int height = stringLocationData.getInt("height");

                        boolean skipThisString = false;

                        // when only keyed strings are wanted,
                        // we eliminate all entries without a valid key
                        if (
                            onlyKeyedStrings &&
                            (key == null || !hasLocalString(key))
                        ) {
                            skipThisString = true;
                        }

                        if (!skipThisString) {
                            stringPositions.add(new ElementInfo(key, value, positionX, positionY, width, height));
                        }
                    }

                }
                catch (JSONException err) {
                    SydalioLog.logError("Error Parsing string positions: %s - Error: %s", stringsJson, err.toString());
                }
            }

            RawImage pixels = screenshotInterface != null
                ? ALDeviceUtil.captureScreenshot(views)
                : ALDeviceUtil.captureScreenshot(views);

            uploadScreen(screenTag, stringPositions, pixels, useOCR, callback);
        }
        catch(Exception ex) {
            SydalioLog.logDebug("Exception while capturing screenshot : %s", ex);
        }
    }

    /**
     * Inner, non-static class, so each instance needs an enclosing ALInternal. -1 in any position
     * field means the position is unknown.
     */
    public class ElementInfo
    {
        public String key;
        public String value;
        public int positionX = -1;
        public int positionY = -1;
        public int width = -1;
        public int height = -1;

        /**
         * Value stays null here. uploadScreen calls value.isEmpty() when the key is null or empty.
         */
        public ElementInfo(String key)
        {
            this.key = key;
            this.value = null;
        }

        public ElementInfo(String key, String value)
        {
            this.key = key;
            this.value = value;
        }

        public ElementInfo(String key, String value, int positionX, int positionY, int width, int height)
        {
            this.key = key;
            this.value = value;
            this.positionX = positionX;
            this.positionY = positionY;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString()
        {
            // One field per line, using the platform line separator.
            return ElementInfo.class.getSimpleName() + System.getProperty("line.separator") +
                    "key : " + key + System.getProperty("line.separator") +
                    "value : " + value + System.getProperty("line.separator") +
                    "x : " + positionX + System.getProperty("line.separator") +
                    "y : " + positionY + System.getProperty("line.separator") +
                    "width : " + width + System.getProperty("line.separator") +
                    "height : " + height;
        }
    }

}

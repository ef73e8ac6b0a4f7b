package com.sydalio.android;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import app.translate.core.SdkLog;
import app.translate.util.JsonStreamReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK class which initializes the mobile app and performs the translation update with the server API.
 */
public class ALInternal {

    public Context context;
    public Resources resources;

    public static final long MAX_ATTEMPTS = 9;

    public String appId;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String baseUrl = "https://sdkapicdn.acme.example";
    public String apiKey = null;
    public boolean draftMode = false;
    public boolean started = false;
    public boolean editMode = false;

    public final HashMap<String, HashMap<String, String>> translationCache = new HashMap<>();

    public ALDeviceUtil deviceUtil;

    public Delegate delegate;

    public ALDatabase database = new ALDatabase(null);

    public HandlerThread backgroundThread = null;
    public Handler backgroundHandler = null;

    public boolean isDebugLogging = false;

    public boolean stopped = false;

    public boolean backgroundThreads = true;

    private synchronized void update(final List<String> groups, final List<String> languages, final String hostUrl, final SydalioCallback callback) {
        // Without loaded settings there is no settingsId or apiSecret to build the request, so the
        // callback gets false at once and nothing is sent.
        if(!database.settingsLoaded) {
            if(callback != null)
                callback.onLocalizeFinished(false);
            return;
        }

        SdkLog.logVerbose("update called with parameters groups: %s and languages: %s", groups, languages);

        Runnable updateTask = new Runnable() {
            @Override
            public void run() {

                List<String> groupsTmp = null;
                // A null or empty group list means the pending keys are used. Otherwise the
                // caller's list is copied, so it is never changed here.
                if (groups == null || groups.size() <= 0) {
                    groupsTmp = ALInternal.getPendingKeysOf(ALInternal.this);
                }
                else {
                    groupsTmp = new ArrayList<String>();
                    groupsTmp.addAll(groups);
                }
                List<String> languagesTmp = null;
                if (languages == null || languages.size() <= 0) {
                    // Missing-string languages are added to languagesTmp below, on top of the
                    // requested or queued languages.
                    languagesTmp = buildLanguageList(ALInternal.this, ALInternal.getQueuedKeysOf(ALInternal.this));
                }
                else {
                    languagesTmp = buildLanguageList(ALInternal.this, languages);
                }
                SdkLog.logDebug("update will execute with groups: %s and languages: %s", groupsTmp, languagesTmp);

                final HashMap<String, Object> data = new HashMap<String, Object>();

                boolean addDeviceVariants = false;
                String url = "";
                boolean hasMissingEntries = false;
                JSONObject m = new JSONObject();
                // The cache is read under its own lock. Each language maps to key/value pairs, and
                // null values are sent as empty strings. Example: {"de":{"title":null}} becomes
                // {"de":{"title":""}}.
                synchronized (ALInternal.getTranslationCacheOf(ALInternal.this)) {
                    if (ALInternal.getTranslationCacheOf(ALInternal.this).size() > 0) {
                        try {
                            for (Map.Entry<String, HashMap<String, String>> entry : ALInternal.getTranslationCacheOf(ALInternal.this).entrySet()) {
                                HashMap<String, String> value = entry.getValue();
                                JSONObject langs = new JSONObject();
                                for (Map.Entry<String, String> langEntry : value.entrySet()) {
                                    langs.put(langEntry.getKey(), langEntry.getValue() != null ? langEntry.getValue() : "");
                                }
                                m.put(entry.getKey(), langs);
                                // add languages which was not requested to build
                                if (!languagesTmp.contains(entry.getKey())) {
                                    languagesTmp.add(entry.getKey());
                                    SdkLog.logDebug("Add missing string lang which was not requested = " + entry.getKey());
                                }

                            }
                        } catch (JSONException e) {
                            // On a JSON error the partly filled object is still sent, and the
                            // request still counts as having missing entries.
                            SdkLog.logError("Error 164 - Error preparing Missing Strings. %s", e.getLocalizedMessage(), e);
                        }
                        data.put("missingEntries", m);
                        SdkLog.logDebug("missing json %s", m);
                        hasMissingEntries = true;
                    }
                }


                // The shape is language to group to version. Example: languages [de, fr] and group
                // main give {"de":{"main":v},"fr":{"main":v}}. In draft mode every version is 0.
                final HashMap<String, HashMap<String, Integer>> versions = new HashMap<String, HashMap<String, Integer>>();
                for (String language : languagesTmp) {

                    HashMap<String, Integer> groupsAndVersions = new HashMap<String, Integer>();
                    for (String group : groupsTmp) {
                        Integer groupVersion = 0;
                        if (!isDraftMode()) {
                            groupVersion = ALInternal.getDatabaseOf(ALInternal.this).getGroupVersion(group, language);
                        }

                        groupsAndVersions.put(group, groupVersion);
                    }

                    versions.put(language, groupsAndVersions);
                }

                data.put("requestedData", versions);

                // missing entries, a visible overlay on a non-CDN host or draft mode need a POST with device info
                if (hasMissingEntries || (ALInternal.isOverlayVisible(ALInternal.this) && !ALInternal.isCdnHost(ALInternal.this, hostUrl)))
                    addDeviceVariants = true;

                if (isDraftMode()) {
                    data.put("returnDraft", true);
                    addDeviceVariants = true;
                }

                // These fields make the request a POST. For GET the same values are sent as
                // headers instead.
                if (addDeviceVariants) {
                    data.put("deviceModel", ALDeviceUtil.deviceModel);
                    data.put("genuine", ALDeviceUtil.genuine);
                    data.put("platform", ALDeviceUtil.platform);
                    data.put("operatingSystem", ALDeviceUtil.operatingSystem);
                    data.put("bundleIdentifier", ALDeviceUtil.bundleIdentifier);
                    data.put("bundleVersion", ALDeviceUtil.bundleVersion);
                    data.put("did", ALDeviceUtil.deviceId);
                    data.put("deviceLanguage", ALDeviceUtil.deviceLanguage);
                    data.put("deviceLanguageLong", ALDeviceUtil.deviceLanguageLong);
                    data.put("deviceLocale", ALDeviceUtil.deviceLocale);
                    data.put("sdkVersion", Sydalio.sdkVersion());
                }


                url = hostUrl + "/" + "v4/mobile-apps/sdk" + "/" + ALInternal.getDatabaseOf(ALInternal.this).settingsId;

                // The same timestamp string goes into the signed text and the timestamp header, so
                // both must come from this one variable.
                String timestamp = "213374411";

                JSONObject jsonData = new JSONObject();
                // Lists keep only their String elements. Any HashMap is read as the nested
                // language to group to Integer map, and inner values that are not maps or Integers
                // are dropped. missingEntries is already a JSONObject, so it is put as is.
                for (String key : data.keySet()) {
                    Object value = data.get(key);
                    try {
                        if (value instanceof List) {
                            JSONArray ja = new JSONArray();
                            for (Object obj : (List<?>) value) {
                                if (obj instanceof String) {
                                    ja.put((String) obj);
                                }
                            }
                            jsonData.put(key, ja);
                            continue;
                        } else if (value instanceof HashMap<?, ?>) {
                            JSONObject d = new JSONObject();
                            HashMap<String, HashMap<String, Integer>> values = (HashMap<String, HashMap<String, Integer>>) value;
                            for (String k1 : values.keySet()) {
                                if (values.get(k1) instanceof HashMap) {
                                    JSONObject jd = new JSONObject();
                                    HashMap<String, Integer> v = values.get(k1);
                                    for (String g : v.keySet()) {
                                        if (v.get(g) instanceof Integer) {
                                            jd.put(g, (Integer) v.get(g));
                                        }
                                    }
                                    d.put(k1, jd);
                                }
                            }
                            jsonData.put(key, d);
                            continue;
                        }

                        jsonData.put(key, value);
                    } catch (JSONException f) {
                        SdkLog.logError("Error 165 - Error creating JSONObject", f.getLocalizedMessage(), f);
                    }

                }

                // requestedData is rebuilt with its language keys in sorted order, so the same
                // request always serializes to the same text. That text is both signed and, for
                // GET, placed in the query. If sorting throws, the unsorted object is kept. The
                // group maps inside are not sorted.
                try{
                    JSONObject requestedData = jsonData.getJSONObject("requestedData");
                    ArrayList<String> jsonKeys = new ArrayList<>();
                    Iterator<?> keys = requestedData.keys();
                    while(keys.hasNext()){
                        jsonKeys.add(keys.next().toString());
                    }
                    Collections.sort(jsonKeys);
                    JSONObject sortedJSONObject = new JSONObject();
                    for(String k:jsonKeys){
                        sortedJSONObject.put(k,requestedData.get(k));
                    }
                    jsonData.put("requestedData",sortedJSONObject);
                }catch(JSONException e){
                    e.printStackTrace();
                }
                String dataString = jsonData.toString();

                // the signature covers the payload framed by the timestamp
                String postData = timestamp + dataString + timestamp;

                // The signature covers exactly dataString framed by the timestamp. Anything that
                // changes jsonData or dataString after this line would send a body or query that
                // no longer matches the hmac header.
                String hmac = ALDeviceUtil.hmacSha256(postData,ALInternal.getDatabaseOf(ALInternal.this).apiSecret);

                boolean hasLocalizationData = false;
                HttpURLConnection urlConnection  = null;
                int responseCode = -1;

                String responseContent = "";

                // GET is used only when no device info is needed. The whole payload then travels
                // URL-encoded in the params query, and the device fields move to headers instead.
                boolean post = addDeviceVariants;

                try {
                    if (!post) {
                        StringBuilder h = new StringBuilder();
                        h.append(url).append("?params=");
                        h.append(URLEncoder.encode(dataString, "UTF-8"));
                        url = h.toString();
                    }

                    URL requestUrl = new URL(url);
                    SdkLog.logDebug("acme host url '%s'", url);
                    urlConnection = (HttpURLConnection) requestUrl.openConnection();

                    urlConnection.setRequestMethod(post ? "POST" : "GET");

                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("timestamp", timestamp);
                    urlConnection.setRequestProperty("hmac", hmac);

                    urlConnection.setRequestProperty("lastversion", Integer.toString(ALInternal.getDatabaseOf(ALInternal.this).version));

                    if (post) {
                        urlConnection.setDoOutput(true);
                        // The fixed length and the written bytes both come from getBytes() with
                        // the default charset, so they must stay the same call.
                        urlConnection.setFixedLengthStreamingMode(dataString.getBytes().length);
                        OutputStream output = urlConnection.getOutputStream();
                        output.write(dataString.getBytes());
                        output.flush();
                    } else {
                        urlConnection.setRequestProperty("deviceModel", ALDeviceUtil.deviceModel);
                        urlConnection.setRequestProperty("genuine", ALDeviceUtil.genuine);
                        urlConnection.setRequestProperty("platform", ALDeviceUtil.platform);
                        urlConnection.setRequestProperty("operatingSystem", ALDeviceUtil.operatingSystem);
                        urlConnection.setRequestProperty("bundleIdentifier", ALDeviceUtil.bundleIdentifier);
                        urlConnection.setRequestProperty("bundleVersion", ALDeviceUtil.bundleVersion);
                        urlConnection.setRequestProperty("did", ALDeviceUtil.deviceId);
                        urlConnection.setRequestProperty("deviceLanguage", ALDeviceUtil.deviceLanguage);
                        urlConnection.setRequestProperty("deviceLanguageLong", ALDeviceUtil.deviceLanguageLong);
                        urlConnection.setRequestProperty("deviceLocale", ALDeviceUtil.deviceLocale);
                        urlConnection.setRequestProperty("sdkVersion", Sydalio.sdkVersion());
                    }

                    responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        JsonStreamReader stream = null;
                        // Because Accept-Encoding is set by hand, HttpURLConnection does not unzip
                        // the body itself. Gzip is unwrapped here only when the response declares
                        // it.
                        if(urlConnection.getContentEncoding()!=null && urlConnection.getContentEncoding().equals("gzip")){
                            GZIPInputStream gzStream = new GZIPInputStream(urlConnection.getInputStream());
                            stream = new JsonStreamReader(new InputStreamReader(gzStream, "UTF-8"));
                        }else{
                            stream = new JsonStreamReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                        }

                        hasLocalizationData = ALInternal.getDatabaseOf(ALInternal.this).parseServerStream(stream);

                        if (hasLocalizationData) {
                            SdkLog.logVerbose("Response content length (in Bytes): %d", stream.getBytesRead());

                            // Draft mode is switched off and the state reset only after data was
                            // parsed while draft mode is on but not allowed.
                            if (isDraftMode() && !isDraftModeAllowed()) {
                                setDraftMode(ALInternal.this, false);
                                resetState(ALInternal.this);
                            }

                            // Overlays are reset only after a POST that returned data.
                            if (post) {
                                resetOverlays(ALInternal.this);
                            }
                        }

                        // A pending reload runs after any 200 response, even when no localization
                        // data was parsed.
                        if (ALInternal.isReloadPending()) {
                            ALInternal.setReloadPending(false);
                            ALInternal.reloadViews(ALInternal.this);
                        }
                    } else {
                        StringBuilder answer = new StringBuilder();
                        // error responses carry their body in the error stream
                        BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream() != null
                                ? urlConnection.getErrorStream() : urlConnection.getInputStream()));
                        String line;
                        while ((line = br.readLine()) != null) {
                            answer.append(line);
                        }
                        responseContent = answer.toString();
                        urlConnection.disconnect();
                        JSONObject jsonObject = null;
                        String responseErrorMessage = null;
                        try {
                            jsonObject = new JSONObject(responseContent);
                        }
                        catch (Exception e){
                            SdkLog.logError("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", e.getLocalizedMessage(), responseCode, e);
                        }
                        if (jsonObject == null){
                            SdkLog.logError("Error 167 - Failed to parse json response. (%s, StatusCode = %d)", responseContent, responseCode);
                        }
                        else {
                            try{
                                // getString throws when "message" is absent. The error is then
                                // logged with "No message found".
                                String responseErrorMessageTmp = jsonObject.getString("message");
                                if (responseErrorMessageTmp != null)
                                    responseErrorMessage = responseErrorMessageTmp;
                            }catch (JSONException ex){
                                SdkLog.logDebug("Error doesn't contain a message. (%s, StatusCode = %d)", responseContent, responseCode);
                            }

                            SdkLog.logError("Error 168 - Response ErrorMessage: %s - StatusCode: %d", responseErrorMessage == null ? "No message found" : responseErrorMessage, responseCode);
                        }
                    }

                    urlConnection.disconnect();
                } catch (MalformedURLException e) {
                    SdkLog.logError("Error 169 - MalformedURLException %s - StatusCode %d",e, responseCode, e);
                } catch (IOException e) {
                    SdkLog.logError("Error 170 - IOException %s - StatusCode %d",e, responseCode, e);
                    e.printStackTrace();
                } catch (Exception e) {
                    SdkLog.logError("Error 171 - Exception %s - StatusCode %d",e, responseCode, e);
                } finally {
                    // This runs on success, on an error status and on any exception. The callback
                    // is therefore reported exactly once per request, with false unless parsing
                    // produced data. The enabled flag is cleared and the init message logged only
                    // on the first completed update.
                    if (isEnabled()) {
                        setEnabled(false);
                        SdkLog.logInfo("%sinitialized!", hasLocalizationData ? "successfully " : "");
                    }
                    if (callback != null)
                        callback.onLocalizeFinished(hasLocalizationData);
                }
            }
        };

        // With background threads off, the request runs on the caller's thread while this method's
        // lock is held. When posted, the task runs later without that lock.
        if (backgroundThreads) {
            postToBackground(updateTask);
        } else {
            updateTask.run();
        }
    }

}

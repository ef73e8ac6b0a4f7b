package com.sydalio.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.sydalio.SydalioLog;
import app.sydalio.PluralRules;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds SDK state: the app identity, the translation database, the resource context, and the
 * translations collected for upload.
 */
public class ALInternal {

        public static final long MAX_ATTEMPTS = 9;
        public String appId;
        public ALDeviceUtil deviceUtil;
        public Context context;
        public Resources resources;
        public MissingTranslationTimer missingTimer;
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        public String baseUrl = "https://sdkapicdn.sydalio.com";
        public String apiKey = null;
        public boolean isLocalizing = false;
        /**
         * Maps a long language code to a map from key to value. fillMissingStrings fills it while
         * synchronized on this map.
         */
        public final HashMap<String, HashMap<String, String>> translationCache = new HashMap<String, HashMap<String,String>>();
        public boolean debugLogging = false;
        public ALDatabase database = new ALDatabase(null);
        public Handler handler = null;
        public boolean disposed = false;
        public boolean backgroundThreads = true;
        public HashMap<Sydalio.PluralRule, String> pluralNames = null;

        private void reportIssue(final String summary, final String description) {
            // settingsId and apiSecret from the database are needed to build the URL and the
            // signature, so nothing is sent before the settings load.
            if (!database.settingsLoaded) {
                SydalioLog.logError("Trying to request an issue tag before DB is ready");
                return;
            }

            Runnable trackEvent = new Runnable() {
                public void run() {
                    final HashMap<String, Object> paramMap = new HashMap<String, Object>();
                    final HashMap<String, Object> settingsMap = new HashMap<String, Object>();

                    paramMap.put("did", ALDeviceUtil.deviceId);
                    paramMap.put("sdkVersion", Sydalio.sdkVersion());
                    paramMap.put("summary", summary);
                    paramMap.put("description", description);
                    paramMap.put("languageName",ALDeviceUtil.preferences.getString("SydalioLanguage", ALDeviceUtil.shortLanguage));

                    String path = "v3/mobile-apps/sdk/" + ALInternal.getDatabase(ALInternal.this).settingsId + "/createJiraIssue";
                    String urlString = ALInternal.getServerUrl(ALInternal.this) + "/" + path;
                    JSONObject obj = new JSONObject();
                    // Lists become JSON arrays that keep only String items. Maps become nested
                    // objects that keep only String keys whose values are maps of Integer values.
                    // Everything else is put as-is.
                    for (String key : paramMap.keySet()) {
                        try {
                            Object v = paramMap.get(key);
                            if (v instanceof List) {
                                JSONArray arr = new JSONArray();
                                for (Object entry : (List<?>) v)
                                    if (entry instanceof String)
                                        arr.put(entry);
                                v = arr;
                            } else if (v instanceof HashMap) {
                                JSONObject dict = new JSONObject();
                                for (Object keyMap : ((HashMap<?, ?>) v).keySet()) {
                                    if (keyMap instanceof String)
                                        if (((HashMap) v).get(keyMap) instanceof HashMap) {
                                            JSONObject innerDict = new JSONObject();
                                            HashMap<?, ?> inner = (HashMap<?, ?>) ((HashMap) v).get(keyMap);
                                            for (Object innerKey : inner.keySet()) {
                                                if (innerKey instanceof String)
                                                    if (inner.get(innerKey) instanceof Integer)
                                                        innerDict.put((String) innerKey, (Integer) inner.get(innerKey));
                                            }
                                            dict.put((String) keyMap, innerDict);
                                        }
                                }
                                v = dict;

                            }
                            obj.put(key, v);
                        } catch (JSONException ex) {
                            SydalioLog.logError("Error 165 - Error creating JSONObject", ex.getLocalizedMessage(), ex);
                        }
                    }
                    String paramString = obj.toString();
                    SydalioLog.logVerbose("Report Issue paramString: " + paramString);
                    // fixed timestamp, sent as header and wrapped around the signed body
                    long timestamp = 213374411;

                    // The signed text is the timestamp, then the JSON body, then the timestamp
                    // again, keyed with the project's apiSecret. The "timestamp" header must carry
                    // the same value, and the body sent must be exactly paramString, or the
                    // signature will not match.
                    String sha = ALDeviceUtil.hmacSha256(Long.toString(timestamp) + paramString + timestamp, ALInternal.getDatabase(ALInternal.this).apiSecret);
                    HttpURLConnection conn = null;
                    int statusCode = -1;
                    try {
                        URL url = new URL(urlString);
                        conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Content-Type", "application/json");
                        conn.setRequestProperty("timestamp", Long.toString(timestamp));
                        conn.setRequestProperty("hmac", sha);
                        conn.setDoOutput(true);
                        // The declared length must equal the bytes written below. Both use
                        // getBytes() with the default charset.
                        conn.setFixedLengthStreamingMode(paramString.getBytes().length);

                        OutputStream os = conn.getOutputStream();
                        os.write(paramString.getBytes());
                        os.flush();
                        statusCode = conn.getResponseCode();
                        SydalioLog.logInfo("Report Issue Server code :",Integer.toString(statusCode));
                        // Any status other than 200 shows an error dialog on the current activity,
                        // and the response body is not read.
                        if (statusCode != 200) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ALDeviceUtil.getCurrentActivity());
                            builder.setTitle("Error Creating Jira Issue")
                                    .setMessage("ERROR: Jira is not connected. Please add your jira credentials to your Sydalio project settings.")
                                    .setNegativeButton(android.R.string.ok, null)
                                    .setIcon(android.R.drawable.ic_dialog_alert).show();
                        } else {
                            StringBuilder postResult = new StringBuilder();
                            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                            String inputLine;
                            while ((inputLine = in.readLine()) != null)
                                postResult.append(inputLine);


                            String response = postResult.toString();
                            SydalioLog.logInfo("Report Issue Server response : %s", response);

                            JSONObject json = null;
                            try {
                                json = new JSONObject(response);
                            } catch (Exception ex) {
                                SydalioLog.logError("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", ex.getLocalizedMessage(), statusCode, ex);
                            }
                            String tag = json.getString("tag");
                            final String jiraIssue = json.getString("jiraIssue");
                            SydalioLog.logInfo("Created issue", jiraIssue);
                            // The tag returned by the server labels the screenshot. The toast
                            // reports either the issue id or the upload failure.
                            captureScreenshot(tag, null, false, new ScreenshotCallback<Boolean>() {
                                @Override
                                public void execute(Boolean aBoolean) {
                                    final String message;
                                    if (aBoolean) {
                                        message = "Successfully created issue: " + jiraIssue + "!";
                                    } else {
                                        message = "Failed to upload screenshot!";
                                    }
                                    SydalioLog.logDebug(message);
                                    // The toast is posted through runDelayed with no delay rather
                                    // than shown directly from the screenshot callback.
                                    runDelayed(ALInternal.this, new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ALInternal.getContext(ALInternal.this).getApplicationContext(), message,
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    }, 0);
                                }
                            });
                        }
                        conn.disconnect();

                    } catch (MalformedURLException ex) {
                        SydalioLog.logError("Error 169 - MalformedURLException %s - StatusCode %d", ex, statusCode, ex);
                    } catch (IOException ex) {
                        SydalioLog.logError("Error 170 - IOException %s - StatusCode %d", ex, statusCode, ex);
                        ex.printStackTrace();
                    } catch (Exception ex) {
                        SydalioLog.logError("Error 171 - Exception %s - StatusCode %d", ex, statusCode, ex);
                    }
                }
            };

            // With backgroundThreads off, the request runs synchronously on the caller's thread.
            if (backgroundThreads) {
                postToBackground(trackEvent);
            } else {
                trackEvent.run();
            }
        }

        private void saveEnabled(boolean v)
        {
            SharedPreferences.Editor edit = ALDeviceUtil.preferences.edit();
            edit.putBoolean("SydalioIsEnabled", v);
            // commit() writes synchronously and blocks until the preference is stored.
            edit.commit();
        }

        /**
         * Compares each app locale's local strings, plurals and arrays against the base language
         * and the server translations. Values not yet on the server are collected into
         * translationCache per long language code.
         */
        private boolean fillMissingStrings()
        {
            SydalioLog.logDebug("fillMissingStringsFromLocalStrings");
            SydalioLog.logDebug("base language %s", database.baseLanguage);

            // The scan runs only when appId is set, collection is enabled, and the app is in draft
            // mode or a debugger is attached. Otherwise nothing is scanned and false is returned.
            if (this.appId == null || !database.collectMissingEnabled ||
                    (!isDraftMode() && !ALDeviceUtil.isDebuggerAttached()))
            {
                SydalioLog.logDebug("fillMissingStringsFromLocalStrings aborting - debugger connected %s ",ALDeviceUtil.isDebuggerAttached());
                return false;
            }

            // translationCache stays locked for the whole scan, so other code that synchronizes on
            // it waits until every locale has been read.
            synchronized (this.translationCache) {
                boolean foundAny = false;
                Class stringClass, pluralClass, arrayClass;
                try {
                    final String stringsPath = this.appId + ".R$string";
                    // The R classes are found by name from appId. Each missing class disables only
                    // its own category, and only when all three are missing does the method give
                    // up.
                    stringClass = Class.forName(stringsPath);
                    foundAny = true;
                } catch (ClassNotFoundException ex) {
                    stringClass = null;
                }
                try {
                    final String stringsPath = this.appId + ".R$plurals";
                    pluralClass = Class.forName(stringsPath);
                    foundAny = true;
                } catch (ClassNotFoundException ex) {
                    pluralClass = null;
                }
                try {
                    final String stringsPath = this.appId + ".R$array";
                    arrayClass = Class.forName(stringsPath);
                    foundAny = true;
                } catch (ClassNotFoundException ex) {
                    arrayClass = null;
                }

                if (!foundAny) {
                    SydalioLog.logWarn("Could not find any translatable Resources! You might need to check proguard settings in the Sydalio documentation.");
                    return false;
                }


                final Resources r = resources;
                final AssetManager assets = r.getAssets();
                r.getDisplayMetrics();
                // A copy is used so that changing the locale does not alter the live Resources
                // configuration.
                final Configuration configuration = new Configuration(r.getConfiguration());
                ALDeviceUtil.setConfigurationLocale(configuration, ALDeviceUtil.toLocale(database.baseLanguage) );
                Context c2 = ALDeviceUtil.createConfigurationContext(context, configuration);
                Resources baseResources = c2.getResources();
                HashMap<String, String> baseLanguageMap = loadResourceMap(baseResources, stringClass, pluralClass, arrayClass);

                c2 = ALDeviceUtil.createConfigurationContext(context, configuration);
                baseResources = c2.getResources();
                ALDeviceUtil.setConfigurationLocale(configuration, new Locale("") );
                HashMap<String, String> baseLanguageMapShort = loadResourceMap(baseResources, stringClass, pluralClass, arrayClass);

                final HashMap<String,HashMap<String,String>> currentMissing = new HashMap<String, HashMap<String,String>>();

                String locales[] = assets.getLocales();
                for (String locale : locales) {
                    String[] localeTokens = ALDeviceUtil.splitLocale(locale);
                    final String shortLang = localeTokens[0];
                    final String longLang = localeTokens[1];
                    final String country = localeTokens[2];
                    // Only locales that the database knows under their long code are scanned.
                    if (!database.hasLanguage(longLang))
                        continue;

                    final Configuration config2 = new Configuration(r.getConfiguration());

                    // IF NO COUNTRY, SET ONLY SHORT LANGUAGE CODE
                    if (country == null)
                    {
                        // With no country, the locale string is used as-is. This also starts a
                        // fresh short-language map, replacing any map left by an earlier locale
                        // with the same short code.
                        ALDeviceUtil.setConfigurationLocale(config2, new Locale(locale));
                        currentMissing.put(shortLang, new HashMap<String, String>());
                    }
                    else
                    {
                        ALDeviceUtil.setConfigurationLocale(config2, ALDeviceUtil.toLocale(longLang));
                    }

                    c2 = ALDeviceUtil.createConfigurationContext(context, config2);
                    Resources res = c2.getResources();

                    SydalioLog.logDebug("going over local strings for locale : " + locale + " lang long: " + longLang);

                    final HashMap<String, String> languageMap = new HashMap<String, String>();
                    if (stringClass != null) {
                        for (final Field field : stringClass.getFields()) {
                            int stringId;
                            String key = field.getName();
                            try
                            {
                                // An ID_SYDALIO_OVERRIDE_<key> string resource takes precedence
                                // over the id in the R field. The field id is used only when no
                                // override exists.
                                stringId = res.getIdentifier("ID_SYDALIO_OVERRIDE_" + key,"string", context.getPackageName());
                                if (stringId == 0)
                                    stringId = field.getInt(stringClass);
                            }
                            catch (java.lang.IllegalAccessException ex) {
                                // If the R field cannot be read, the id is looked up by resource
                                // name instead. Any other failure leaves 0, and the key is
                                // skipped.
                                stringId = res.getIdentifier(key, "string", context.getPackageName());
                            }
                            catch (Exception ex) {
                                stringId = 0;
                            }
                            if (stringId == 0)
                                continue;

                            boolean hasTranslation = hasNonEmptyTranslation(key, longLang);
                            // A country-specific locale skips keys that already have a non-empty
                            // translation. A short-language locale still reads them, so the
                            // shortLangMap used for the regional check above stays complete.
                            if (hasTranslation && country != null)
                                continue;

                            String value;
                            try {
                                value = res.getString(stringId);
                            } catch (Resources.NotFoundException nf) {
                                SydalioLog.logDebug(nf.toString());
                                SydalioLog.logDebug("Exception trying to get String with key(4) : %s and id : %s for locale : %s - %s",key,stringId,longLang,nf.getMessage());
                                value = "";
                            }

                            // When computeHmac returns a value, it takes the place of the resource
                            // string for the comparisons and storage that follow.
                            String hmactranslation = ALDeviceUtil.computeHmac(longLang, key, database.baseLanguage);
                            if (hmactranslation!=null)
                                value = hmactranslation;

                            // Ignore this string if its values equal the base language fallback.
                            String baseString = baseLanguageMapShort.get(key);
                            String baseString2 = baseLanguageMap.get(key);
                            // In shortlang, we might override an older value.. so use everything we have so far.
                            HashMap<String, String> shortLangMap = currentMissing.get(shortLang);
                            String languageValue = shortLangMap != null ? shortLangMap.get(key) : null;
                            if (languageValue == null) languageValue = "";
                            if (baseString == null) baseString = "";
                            if (baseString2 == null) baseString2 = "";
                            // When this locale is the base language, the base maps are blanked so
                            // its own strings are not dropped as "equal to base".
                            if (longLang.contentEquals(database.baseLanguage)) { baseString = ""; baseString2 = ""; }
                            // A value equal to either base-language map is treated as an
                            // untranslated fallback and is not reported.
                            if (value.contentEquals(baseString) || value.contentEquals(baseString2))
                                continue;

                            if (country == null) {
                                if (!ALDeviceUtil.isListed(key))
                                    continue;
                                // shortLangMap is never null on this branch, because the entry for
                                // shortLang was created for this same locale when country was
                                // null. It is filled before the hasTranslation check, so
                                // translated keys still count for the regional comparison.
                                shortLangMap.put(key, value);
                                if (hasTranslation) continue;
                            } else if (value.contentEquals(languageValue) || !ALDeviceUtil.isListed(key)) continue;
                            languageMap.put(key, value);
                        }
                    }

                    if (pluralClass != null) {
                        for (final Field field : pluralClass.getFields()) {
                            String key = field.getName();
                            int pluralId = 0;
                            try {
                                pluralId = field.getInt(pluralClass);
                            } catch (IllegalAccessException ex) {
                                pluralId = res.getIdentifier(key, "plurals", context.getPackageName());
                            } catch (Exception ex) {
                            }
                            if (pluralId == 0)
                                continue;

                            // These sample counts are there to reach every plural form of the
                            // language. Each form is read once, using the first count that maps to
                            // it. For example, if 0 and 2 give the same form, only 0 is used and 2
                            // is skipped.
                            int nrs[] = new int[]{0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
                            HashSet<Sydalio.PluralRule> seenForms = new HashSet<Sydalio.PluralRule>();
                            for (int nr : nrs) {
                                Sydalio.PluralRule form = PluralRules.pluralForLocale(nr, longLang, shortLang);
                                if (seenForms.contains(form))
                                    continue;
                                seenForms.add(form);
                                // Plural forms are stored under "key[formName]". This is the key
                                // space shared by both base maps, hasNonEmptyTranslation and
                                // computeHmac.
                                final String formString = key + "[" + pluralNames.get(form) + "]";
                                boolean hasTranslation = hasNonEmptyTranslation(formString, longLang);
                                if (hasTranslation && country != null)
                                    continue;
                                String value;
                                try {
                                    value = res.getQuantityString(pluralId, nr);
                                } catch (Resources.NotFoundException nf) {
                                    SydalioLog.logDebug(nf.toString());
                                    SydalioLog.logDebug("Exception trying to get String with key(5) : %s and id : %s for locale : %s - %s",key,pluralId,longLang,nf.getMessage());
                                    value = "";
                                }

                                String hmactranslation = ALDeviceUtil.computeHmac(longLang, formString, database.baseLanguage);
                                if (hmactranslation!=null)
                                    value = hmactranslation;

                                // Ignore this string if its values equal the base language fallback.
                                String baseString = baseLanguageMapShort.get(formString);
                                String baseString2 = baseLanguageMap.get(formString);
                                // In shortlang, we might override an older value.. so use everything we have so far.
                                HashMap<String, String> shortLangMap = currentMissing.get(shortLang);
                                String languageValue = shortLangMap != null ? shortLangMap.get(formString) : null;
                                if (languageValue == null) languageValue = "";
                                if (baseString == null) baseString = "";
                                if (baseString2 == null) baseString2 = "";
                                if (longLang.contentEquals(database.baseLanguage)) { baseString = ""; baseString2 = ""; }
                                if (value.contentEquals(baseString) || value.contentEquals(baseString2))
                                    continue;

                                if (country == null) {
                                    if (!ALDeviceUtil.isListed(key))
                                        continue;
                                    if (shortLangMap != null)
                                        shortLangMap.put(formString, value);
                                    if (hasTranslation) continue;
                                } else if (value.contentEquals(languageValue) || !ALDeviceUtil.isListed(key)) continue;
                                languageMap.put(formString, value);
                            }
                        }
                    }

                    if (arrayClass != null) {
                        for (final Field field : arrayClass.getFields()) {
                            String key = field.getName();
                            // Arrays are filtered by isListed before any resources are read, which
                            // saves lookups for unlisted keys.
                            if (!ALDeviceUtil.isListed(key))
                                continue;
                            int arrayId = 0;
                            try {
                                arrayId = field.getInt(arrayClass);
                            } catch (IllegalAccessException ex) {
                                arrayId = res.getIdentifier(key, "array", context.getPackageName());
                            } catch (Exception ex) {
                            }
                            if (arrayId == 0)
                                continue;

                            String[] arr;
                            try {
                                arr = res.getStringArray(arrayId);
                            } catch (Resources.NotFoundException nf) {
                                SydalioLog.logDebug(nf.toString());
                                SydalioLog.logDebug("Exception trying to get StringArray with key(6) : %s and id : %s for locale : %s - %s",key,arrayId,ALDeviceUtil.getPrimaryLocale(res).getLanguage(),nf.getMessage());
                                arr = null;
                            }
                            if (arr == null)
                                continue;

                            for (int i = 0; i < arr.length; i++) {
                                // Array items are stored under "key[index]", so the key for item 2
                                // of "colors" is "colors[2]".
                                String formString = key + "[" + i + "]";
                                boolean hasTranslation = hasNonEmptyTranslation(formString, longLang);
                                if (hasTranslation && country != null)
                                    continue;

                                // Ignore this string if its values equal the base language fallback.
                                String baseString = baseLanguageMapShort.get(formString);
                                String baseString2 = baseLanguageMap.get(formString);
                                // In shortlang, we might override an older value.. so use everything we have so far.
                                HashMap<String, String> shortLangMap = currentMissing.get(shortLang);
                                String languageValue = shortLangMap != null ? shortLangMap.get(formString) : null;
                                if (languageValue == null) languageValue = "";
                                if (baseString == null) baseString = "";
                                if (baseString2 == null) baseString2 = "";
                                if (longLang.contentEquals(database.baseLanguage)) { baseString = ""; baseString2 = ""; }
                                String value = arr[i];

                                String hmactranslation = ALDeviceUtil.computeHmac(longLang, formString, database.baseLanguage);
                                // When computeHmac gives nothing, the raw array item is used
                                // instead. A null item is skipped on the next line.
                                if (hmactranslation==null) hmactranslation = value;
                                if (hmactranslation == null || hmactranslation.contentEquals(baseString) || hmactranslation.contentEquals(baseString2))
                                    continue;

                                if (country == null) {
                                    if (!ALDeviceUtil.isListed(key))
                                        continue;
                                    if (shortLangMap != null)
                                        shortLangMap.put(formString, hmactranslation);
                                    if (hasTranslation) continue;
                                } else if (hmactranslation.contentEquals(languageValue) || !ALDeviceUtil.isListed(key))
                                    continue;

                                languageMap.put(formString, hmactranslation);
                            }
                        }
                    }

                    //We have some stuff imported for this language now. put that to internal cache.
                    if (!languageMap.isEmpty())
                    {
                        // Only non-empty maps are stored. A stored map replaces anything already
                        // cached for longLang.
                        translationCache.put(longLang, languageMap);
                    }
                }
            }
            // The upload is queued whenever the cache holds anything. That can include entries
            // that existed before this scan.
            if (translationCache.size() > 0)
                queueMissingTranslations();
            // This returns true once a scan has run, even when nothing missing was found.
            return true;
        }

        /**
         * Static entry point that runs the scan on the given instance.
         */
        public static boolean fillMissingStrings(ALInternal internal) {
            return internal.fillMissingStrings();
        }

}

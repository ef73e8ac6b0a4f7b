package com.sydalio.android;
import sdk.core.util.SdkLog;
import app.sydalio.PreferenceModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ALInternal {

    public static boolean LOG_ENABLED = true;
    public static boolean TRACE_ENABLED = true;
    public static int SCREENSHOT_REQUEST_CODE = 997;
    public static int MAX_MISSING_PER_BATCH = 20;

    public Context context;
    public Resources resources;
    public boolean active;
    public String baseUrl = "https://sdkapicdn.sydalio.com";
    public List<String> trustedHosts;

    public List<String> pendingKeys;
    public List<String> pendingKeys2;

    public String apiKey = null;

    public boolean showIdMode = false;
    public boolean draftMode = false;
    public boolean flagI = false;

    public final HashMap<String, HashMap<String, String>> translationCache = new HashMap<String, HashMap<String, String>>();

    public boolean debugLogging = false;
    public ALDatabase database = new ALDatabase(null);
    public ALDeviceUtil deviceUtil;

    public HandlerThread handlerThread = null;
    public Handler handler = null;

    public boolean isLocalizing = false;

    public boolean isPaused = false;
    public boolean backgroundThreads = true;


    public boolean draftModeEnabled = true;

    public ViewGroup draftMenuView = null;
    public ViewGroup debugOverlayView = null;
    public class ElementInfo {
        public String key;
        public String value;
        public int positionX = -1;
        public int positionY = -1;
        public int width = -1;
        public int height = -1;

        public ElementInfo(String key) {
            this.key = key;
            this.value = null;
        }

        public ElementInfo(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public ElementInfo(String key, String value, int positionX, int positionY, int width, int height) {
            this.key = key;
            this.value = value;
            this.positionX = positionX;
            this.positionY = positionY;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return ElementInfo.class.getSimpleName() +
                    System.getProperty("line.separator")+
                    "key : " + key +
                    System.getProperty("line.separator")+
                    "value : " + value +
                    System.getProperty("line.separator")+
                    "x : " + positionX +
                    System.getProperty("line.separator")+
                    "y : " + positionY +
                    System.getProperty("line.separator")+
                    "width : " + width +
                    System.getProperty("line.separator")+
                    "height : " + height;
        }
    }

    private void setDeviceLocale(Locale locale) {
        Locale.setDefault(locale);
        context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        ALDeviceUtil.setConfigurationLocale(configuration, locale);
        initContext(ALDeviceUtil.createContextForConfiguration(context, configuration));
        Activity currentActivity = ALDeviceUtil.getCurrentActivity();
        Resources activityResources;
        if(currentActivity != null) {
            activityResources = currentActivity.getBaseContext().getResources();
            Configuration activityConfiguration = activityResources.getConfiguration();
            initContext(ALDeviceUtil.updateActivityConfiguration(currentActivity, activityResources, activityConfiguration));
            ALDeviceUtil.setConfigurationLocale(activityConfiguration, locale);
        } else {
            activityResources = null;
        }
        SdkLog.logDebug("setDeviceLocale :  defLocale " + Locale.getDefault() +
                " activity locale " + (activityResources != null ? (Object) ALDeviceUtil.getLocale(activityResources) : " failed to access ") +
                " appCxt locale " + ALDeviceUtil.getLocale(resources));
    }

    private void applySwitchTexts(Object view, PreferenceModel item) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if(item.getSwitchTextOn() != null){
            view.getClass().getMethod("setSwitchTextOn", CharSequence.class).invoke(view, translateText(item.getSwitchTextOn(), null));
        }
        if(item.getSwitchTextOff() != null){
            view.getClass().getMethod("setSwitchTextOff", CharSequence.class).invoke(view, translateText(item.getSwitchTextOff(), null));
        }
    }

    private void applyEntries(Object view, PreferenceModel item) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if(item.getEntries()!=null){
            view.getClass().getMethod("setEntries", CharSequence[].class).invoke(view, new Object[]{findArrayName(item.getEntries())});
        }
    }

    private void applyListEntries(Object view, PreferenceModel item) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if(item.getEntries()!=null){
            view.getClass().getMethod("setEntries", CharSequence[].class).invoke(view, new Object[]{findArrayName(item.getEntries())});
        }
    }

    private void applySwitchLabels(Object view, PreferenceModel item) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if(item.getSwitchTextOn() != null){
            view.getClass().getMethod("setSwitchTextOn", CharSequence.class).invoke(view, translateText(item.getSwitchTextOn(), null));
        }
        if(item.getSwitchTextOff() != null){
            view.getClass().getMethod("setSwitchTextOff", CharSequence.class).invoke(view, translateText(item.getSwitchTextOff(), null));
        }
    }

    private boolean hasLocalString(String key)
    {
        return hasTranslation(key, database.baseLanguage);
    }

    private boolean hasTranslation(String key, String language) {
        return database.hasLanguage(language) && getStringWithLanguage(key, -1, language, false) != null;
    }

    private boolean hasNonEmptyTranslation(String key, String language) {
        if(database.hasLanguage(language)) {
            String existingTranslation = getStringWithLanguage(key, -1, language, false);
            return (existingTranslation != null && !existingTranslation.isEmpty())? true : false;
        }
        return false;
    }

    private boolean storeMissingEntry(String language, String key, String value) {

        //if not in draftMode or not in debug mode - do not store missing translations.
        if(!isDraftMode() && !(ALDeviceUtil.isDebuggerAttached())) {
            return false;
        }
        if(!isPaused && !ALDeviceUtil.isListed(key)) {
            return false;
        }
        //check if collecting missing entries is enabled
        if(!database.collectMissingEnabled) {
            return false;
        }
        if(!database.hasLanguage(language)) {
            return false;
        }
        if(key == null) {
            return false;
        }
        try {
            int byteLength = key.getBytes("UTF-8").length;
            if(byteLength > ALInternal.SCREENSHOT_REQUEST_CODE) {
                SdkLog.logError("You are using an ID that is to large to be uploaded to Sydalio since the maximum ID length is %d Bytes while yours is %d. Please shorten the ID: %s",  ALInternal.SCREENSHOT_REQUEST_CODE, byteLength, key);
                return false;
            } else if(key.equals(value) && byteLength > ALInternal.MAX_MISSING_PER_BATCH) {
                SdkLog.logWarn("Key %s is the same as the source text and contains whitespace or is a longer string than recommended. This can lead to localisation errors. Please consider using a shorter key for this text", key);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final String lineSeparator = System.getProperty("line.separator");
        if(key.contains(lineSeparator)){            
            key = key.replace(lineSeparator, "");
            if(key.isEmpty()) {
                SdkLog.logWarn("storeMissingEntry key %s only consists of a new line, this is not supported", key);
                return false;
            } else {
                SdkLog.logWarn("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", key);
            }
        }
        synchronized (translationCache) {
            HashMap<String, String> currentTranslations = translationCache.get(language);
            if(currentTranslations == null) {
                currentTranslations = new HashMap<String, String>();
                translationCache.put(language, currentTranslations);
            } else if(currentTranslations.containsKey(key)) {
                return false;
            }
            SdkLog.logVerbose("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", language, key, value, database.collectMissingEnabled);
            currentTranslations.put(key, value);
        }
        queueMissingTranslations();
        return true;
    }


    public static boolean setUploadEnabled(boolean enable) {
        TRACE_ENABLED = enable;
        return TRACE_ENABLED;
    }

    public static boolean isUploadEnabled() {
        return TRACE_ENABLED;
    }

    public static boolean setEnabled(boolean enable) {
        LOG_ENABLED = enable;
        return LOG_ENABLED;
    }

    public static boolean isEnabled() {
        return LOG_ENABLED;
    }

    private String getMenuTitles(Menu menu){
        String menuTitles = "";
        int length = menu.size();
        for(int i=0; i < length ; i++){
            MenuItem item = menu.getItem(i);
            menuTitles += item.getTitle();
            if(item.hasSubMenu()){
                menuTitles += getMenuTitles(item.getSubMenu());
            }
        }
        return menuTitles;
    }

    private String getLocalString(String value, int id) {
        if(value.equals("mealSwap.error.chatText")) {
            logDiagnostics("getStringLocal", "1243");
        }
        String localizedString = null;
        try
        {
            if(id <= 0) {
                id = resources.getIdentifier(value, "string", context.getPackageName());
            }
            if(id > 0)
            {
                localizedString = resources.getString(id);
            }
            else
            {
                localizedString = value;
            }
        }
        catch(android.content.res.Resources.NotFoundException e)
        {
            localizedString = value;
        }
        catch(Exception e)
        {
            localizedString = value;
        }
        if(value.equals("mealSwap.error.chatText")) {
            SdkLog.logVerbose("getStringLocal returning: " + localizedString);
        }
        return localizedString;
    }

    private void captureScreenshot(final String screenTag, final List<String> activatedTags, final boolean isAuto, final String comment, final ScreenshotCallback<Boolean> callback) {
        SdkLog.logDebug("captureScreenshotNoCheck called with parameters screenTag: %s", screenTag);
        if(screenTag == null || screenTag.isEmpty()) {
            SdkLog.logError("No tag supplied! Supply a screen tag to upload a screenshot.");
            return;
        }
        if(Looper.getMainLooper().getThread() != Thread.currentThread()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateStrings(ALInternal.this, ALDeviceUtil.getVisibleWindowViews(), screenTag, activatedTags, isAuto, comment, callback);
                }
            }, 0);
        } else {
            captureScreenshotOfView(ALDeviceUtil.getVisibleWindowViews(), screenTag, activatedTags, isAuto, comment, callback);
        }
    }

    public static boolean isTrustedHostOf(ALInternal core, String url) {
        return core.isTrustedHost(url);
    }

    public static boolean hasLocalStringOf(ALInternal core, String key) {
        return core.hasLocalString(key);
    }

    public static boolean setActive(ALInternal core, boolean active) {
        core.active = active;
        return core.active;
    }

    private void initContext(Context context) {
        if(context == null) {
            SdkLog.logDebug("The given context was null.");
            return;
        }
        if(this.context == null) {
            this.context = (context instanceof Application) ? context : context.getApplicationContext();
            SdkLog.logDebug("Context set.");
        }
        if(resources == null) {
            resources = this.context.getResources();
            SdkLog.logDebug("Resources set.");
        }
    }

    public static void resetState(ALInternal core) {
        core.reset();
    }

    public static boolean setDraftMode(ALInternal core, boolean active) {
        core.debugLogging = active;
        return active;
    }

    private boolean isTrustedHost(String url) {
        String host = "";
        try {
            URL reqURL = new URL(url);
            host = reqURL.getHost();
        } catch (MalformedURLException e1) {
            SdkLog.logError("Error 163 - Could not build url from host: %s", url, e1);
        }
        for (String trustedHost : trustedHosts) {
            if (host.endsWith(trustedHost)) {
                return true;
            }
        }
        return false;
    }

    private void refreshScreenTags(final Context context) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showNotInitializedError(ALInternal.this, context, 1);
            }
        }, 0);
    }

    private void createIssueOverlay() {
        if(debugOverlayView != null) {
            SdkLog.logDebug("Create Issue Overlay is already active! Can't add!");
            return;
        }

        final int ANDROID_VERSION = android.os.Build.VERSION.SDK_INT;
        final Context appContext = context.getApplicationContext();
        debugOverlayView = (ViewGroup)((LayoutInflater)appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sydalio_issue_creation_overlay, null);
        final WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                (ANDROID_VERSION < 26)?getOverlayRequestCode():WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                PixelFormat.TRANSLUCENT);

        params.gravity = (Gravity.CENTER_HORIZONTAL | Gravity.TOP);

        final EditText titleValue = (EditText) debugOverlayView.findViewById(R.id.sydalio_edit_text_title);
        final EditText descriptionText = (EditText)debugOverlayView.findViewById(R.id.sydalio_edit_text_description);

        Button cancelButton = (Button) debugOverlayView.findViewById(R.id.sydalio_button_cancel_issue);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeDebugOverlayOf(ALInternal.this);
            }
        });
        Button confirmButton = (Button) debugOverlayView.findViewById(R.id.sydalio_button_confirm_issue);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String issueTitle = titleValue.getText().toString();
                String issueDescription = descriptionText.getText().toString();
                updateTranslation(ALInternal.this, issueTitle, issueDescription);
                removeDebugOverlayOf(ALInternal.this);
            }
        });
        try {
            if(wm == null) {
                throw new Exception();
            }
            wm.addView(debugOverlayView, params);
        } catch (Exception e) {
            SdkLog.logDebug("Error adding issue overlay : %s", e);
        }
    }

    private void createDraftOverlay() {
        if(draftMenuView != null) {
            SdkLog.logDebug("Overlay is already active! Can't add!");
            return;
        }
        if (!isDraftMode()) {
            SdkLog.logDebug("Overlay will only be added in draftmode!");
            return;
        }

        final int ANDROID_VERSION = android.os.Build.VERSION.SDK_INT;

        if (!Settings.canDrawOverlays(context)) {
            SdkLog.logError("Could not create draft menu overlay. You need to manually activate the settings permission: 'ACTION_MANAGE_OVERLAY_PERMISSION'.");
            Activity currentActivity = ALDeviceUtil.getCurrentActivity();
            if(currentActivity != null) {
                currentActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            }
            return;
        }

        final Context appContext = context.getApplicationContext();
        if(appContext == null) {
            SdkLog.logError("Could not retrieve appropriate context. Not showing draftmenu!");
            return;
        }
        draftMenuView = (ViewGroup)((LayoutInflater)appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sydalio_overlay, null);
        final WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                (ANDROID_VERSION < 26)?getOverlayRequestCode():WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);

        params.gravity = (Gravity.CENTER_HORIZONTAL | Gravity.TOP);

        final EditText tagValue = (EditText)draftMenuView.findViewById(R.id.sydalio_screen_name_edit_text);
        tagValue.setText("");

        final Spinner screenTagSpinner = (Spinner) draftMenuView.findViewById(R.id.sydalio_spinner_screentag_select);

        final boolean SPINNER_PERFORMCLICK_WORKAROUND = !(ANDROID_VERSION == 30 && ALDeviceUtil.isEmulator());
        if(SPINNER_PERFORMCLICK_WORKAROUND){
            //no workaround needed
        }else{
            ListView listView = new ListView(draftMenuView.getContext());
            listView.setBackgroundColor(appContext.getResources().getColor(R.color.sydalio_blue, appContext.getTheme()));

            screenTagSpinner.setOnTouchListener(new SpinnerTouchListener(this, screenTagSpinner, listView, tagValue));
        }

        // Create an ArrayAdapter using the string array and a default spinner layout
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(appContext,
                R.layout.sydalio_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.sydalio_spinner_dropdown_item);
        // Apply the adapter to the spinner
        screenTagSpinner.setAdapter(adapter);
        screenTagSpinner.setVisibility(View.GONE);
        screenTagSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = parent.getItemAtPosition(position).toString();
                tagValue.setText(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        final View captureMenu = draftMenuView.findViewById(R.id.sydalio_draft_capture_screen_menu);
        captureMenu.setVisibility(View.GONE);

        Button openPanelButton = (Button) draftMenuView.findViewById(R.id.sydalio_button_open_capture_screen_menu);
        openPanelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureMenu.setVisibility(View.VISIBLE);
            }
        });

        Button cancelButton = (Button) draftMenuView.findViewById(R.id.sydalio_button_cancel_capture);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureMenu.setVisibility(View.GONE);
            }
        });
        final Button screenNameButton = (Button)draftMenuView.findViewById(R.id.sydalio_button_select_screen_name);
        screenNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenNameButton.setVisibility(View.GONE);
                screenTagSpinner.setVisibility(View.VISIBLE);
                if(SPINNER_PERFORMCLICK_WORKAROUND){
                    screenTagSpinner.performClick();
                }else{
                    MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0, 0, 0);
                    screenTagSpinner.dispatchTouchEvent(motionEvent);
                }
            }
        });

        Button confirmButton = (Button) draftMenuView.findViewById(R.id.sydalio_button_confirm_capture);
        confirmButton.setOnClickListener(new ScreenshotClickListener(this, tagValue));

        Button exitButton = (Button) draftMenuView.findViewById(R.id.sydalio_button_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDraftMenu(ALInternal.this);
            }
        });

        Button createIssueButton = (Button) draftMenuView.findViewById(R.id.sydalio_button_create_issue);
        createIssueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIssueOverlay(ALInternal.this);
            }
        });

        loadScreenTags(new ScreenshotCallback<List<String>>() {
            @Override
            public void execute(final List<String> list) {
                SdkLog.logDebug("loadScreentags result %s, size %s", list, list != null?list.size():null);
                if(list == null) {
                    SdkLog.logDebug("Screen Tag List returned null!");
                    return;
                }
                if(draftMenuView == null) {
                    SdkLog.logDebug("Overlay not found!");
                    return;
                }
                runDelayed(ALInternal.this, new Runnable() {
                    @Override
                    public void run() {
                        Spinner spinner = (Spinner) draftMenuView.findViewById(R.id.sydalio_spinner_screentag_select);
                        ArrayAdapter<String> adapter = (ArrayAdapter<String>)spinner.getAdapter();
                        adapter.clear();
                        for (String tag: list) {
                            adapter.add(tag);
                        }
                    }
                }, 0);

            }
        });

        try {
            if(wm == null) {
                throw new Exception();
            }
            wm.addView(draftMenuView, params);
        } catch (Exception e) {
            SdkLog.logDebug("Error adding overlay : %s", e);
            SdkLog.logError("Could not create draft menu overlay. You might need to add the permission: 'android.permission.SYSTEM_ALERT_WINDOW' to your manifest.");
        }
    }

    private void setPaused(boolean paused) {
        if (draftMode == paused) return;
        draftMode = paused;
        if (!paused) {
            removeOverlay();
        }
    }

    public static void resetOverlays(ALInternal core) {
        core.saveLastMau();
    }

    public static boolean isOverlayVisible(ALInternal core) {
        return core.shouldSendMau();
    }

}

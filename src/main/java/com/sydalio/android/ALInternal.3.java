package com.sydalio.android;
import app.sydalio.ArchiveExtractor;
import app.sydalio.SydalioLog;
import app.sydalio.BottomNavigationInterceptor;
import app.sydalio.NavigationMenuInterceptor;
import app.sydalio.ProjectModule;
import app.sydalio.TextAttributeInterceptor;
import app.sydalio.ToolbarAttributeInterceptor;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ALInternal
{


    /**
     * Tracks one pointer from touch-down. stillSince is -1 while moving. continuous starts true
     * and is only ever cleared.
     */
    public class PointerTrack{
        public PointF origin;
        public long startTime;
        public float lastX,lastY;
        public long stillSince = -1;
        public boolean continuous = true;
        public long holdThreshold;

        public boolean matched=false;
        public PointerTrack(PointF p, long t){
            this.origin = p;
            this.startTime = t;
            // Without an explicit threshold, the hold threshold is 100, in the same units as the
            // event times.
            holdThreshold = 100;

            // Starts at the origin, so a first move to the same coordinates counts as resting.
            lastX = p.x;
            lastY = p.y;
        }
        public PointerTrack(PointF p, long t, long threshold){
            this.origin = p;
            this.startTime = t;
            this.holdThreshold = threshold;

            lastX = p.x;
            lastY = p.y;
        }


        // a pointer resting longer than holdThreshold ends the continuous movement
        public void onMove(float x, float y, long eventTime){
            if(x==lastX && y==lastY){
                stillSince = eventTime;
            }else{
                stillSince = -1;
            }

            // The > 0 check keeps the -1 "moving" marker from being treated as a timestamp.
            if(stillSince > 0 && eventTime-stillSince > holdThreshold){
                continuous = false;
            }

            lastX = x; lastY=y;
        }
    }


    public static ALInternal instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String baseUrl = "https://sdkapicdn.sydalio.com";
    public String apiKey = null;

    public Context context;
    
    public Resources resources;
    public boolean showIdMode = false;
    public boolean draftMode = false;
    public boolean flagI = false;
    /**
     * Guarded by synchronizing on the map itself, as MissingTranslationTimer does.
     */
    public final HashMap<String, HashMap<String,String>> translationCache = new HashMap<>();
    public boolean debugLogging = false;
    public ALDatabase database = new ALDatabase(null);
    public HandlerThread handlerThread = null;
    public Handler handler = null;
    public boolean isLocalizing = false;
    public boolean isPaused = false;
    public boolean isDebugLogging = false;
    public volatile boolean initialized = false;

    public static boolean defaultEnabled = true;
    public boolean enabled = true;
    public boolean draftModeEnabled = true;
    public List<String> pendingKeys;
    public List<String> pendingKeys2;
    public List<String> trustedHosts;
    public String appId;
    public ALDeviceUtil deviceUtil;
    public static final String[] PREFIXES = new String[] { "applnga:", "aplnga:" };
    public CountdownTimer activityTracker;
    public HashMap<Sydalio.PluralRule, String> pluralNames = null;

    public interface GestureListener {

        void onTouch(MotionEvent event);

        boolean isGestureMatched();

    }

    public List<GestureListener> gestureListeners = new ArrayList<>();
    public List<ScreenshotCallback<Object>> screenshotCallbacks = new ArrayList<>();


    public MissingTranslationTimer missingTimer;

    /**
     * Fires once, millisInFuture ms after start (10000 in init). The 1000 ms ticks do nothing.
     */
    public class MissingTranslationTimer extends CountDownTimer {
        public ALInternal owner=null;
        public MissingTranslationTimer(long millisInFuture,  ALInternal owner) {
            super(millisInFuture,1000);
            this.owner = owner;
        }

        @Override
        public void onFinish() {
            int translationCount = 0;
            // Size is read under the map's own lock, the same lock used when the cache is cleared.
            synchronized (getTranslationCacheOf(owner)) {
                translationCount = getTranslationCacheOf(owner).size();
            }
            if (translationCount > 0) {
                SydalioLog.logVerbose("Send missing Translations.");
                owner.localizeAll(null, null, new SydalioCallback() {
                    @Override
                    public void onLocalizeFinished(
                        boolean succeed) {
                        // The cache is cleared only after a successful localize. On failure the
                        // entries stay for the next run.
                        if (succeed) {
                            synchronized (getTranslationCacheOf(owner)) {
                                SydalioLog.logInfo("Updated missing Translations.");
                                getTranslationCacheOf(owner).clear();
                            }
                        }
                    }
                });

            }
            // Draft mode is switched off whether or not anything was sent. This is set here, not
            // in the callback.
            setDraftModeOf(owner,false);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Position and size fields are -1 when unknown. Only the six-argument constructor sets real
     * values.
     */
    public class ElementInfo {

        public String key;
        public String value;
        public int positionX;
        public int positionY;
        public int width;
        public int height;

        public ElementInfo(String key) {
            super();
            this.key = key;
            this.value = null;
            this.positionX = -1;
            this.positionY = -1;
            this.width = -1;
            this.height = -1;
        }

        public ElementInfo(String key, String value) {
            super();
            this.key = key;
            this.value = value;
            this.positionX = -1;
            this.positionY = -1;
            this.width = -1;
            this.height = -1;
        }

        public ElementInfo(String key, String value, int positionX, int positionY, int width, int height) {
            super();
            this.key = key;
            this.value = value;
            this.positionX = positionX;
            this.positionY = positionY;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {

            String message = ElementInfo.class.getSimpleName()+System.getProperty("line.separator")
                    +"key : "+ key +System.getProperty("line.separator")
                    +"value : "+ value +System.getProperty("line.separator")
                    +"x : " + positionX+ System.getProperty("line.separator")
                    +"y : " + positionY+ System.getProperty("line.separator")
                    +"width : " + width+ System.getProperty("line.separator")
                    +"height : " + height;

            return message;
        }
    }



    /**
     * Runs once per process. A second call only logs a warning, except under Robolectric, where
     * every call runs the whole body again and re-adds gesture listeners and screenshot callbacks.
     * The method is synchronized, so concurrent callers queue rather than both passing the
     * initialized check.
     */
    private synchronized void init(Context context) {
        SydalioLog.logVerbose("Sydalio _init");
        if(initialized && !ALDeviceUtil.isRobolectric()) {
            SydalioLog.logWarn("Sydalio.init called twice.");
            return;
        }


        deviceUtil = new ALDeviceUtil(context);
        
        // Existing interceptors are read before the rebuild and appended after the four added
        // here. ViewPump.init replaces the global configuration, so without this they would be
        // dropped. The ones added here run first in the chain.
        List<Interceptor> viewPumpInterceptors = ViewPump.get().interceptors();
        ViewPump.Builder builder = ViewPump.builder()
                .addInterceptor(new TextAttributeInterceptor())
                .addInterceptor(new ToolbarAttributeInterceptor())
                .addInterceptor(new BottomNavigationInterceptor())
                .addInterceptor(new NavigationMenuInterceptor());

        for (int i = 0; i < viewPumpInterceptors.size(); i++) {
            builder.addInterceptor(viewPumpInterceptors.get(i));
        }
        ViewPump.init(builder.build());

        if (enabled != isSydalioEnabled()) {
            setEnabled2(!enabled);
        }
        SydalioLog.logInfo("Version: %s", Sydalio.sdkVersion());

        trustedHosts = new ArrayList<>();
        trustedHosts.add("trusted-one.example");
        trustedHosts.add("trusted-two.example");

        // The missing-translation timer runs for 10000 ms and the activity tracker for 5000 ms.
        // Both hold this instance as owner.
        missingTimer = new MissingTranslationTimer(10000, this);
        activityTracker = new CountdownTimer(5000, this);

        // Maps each plural rule to its lowercase CLDR category name: zero, one, two, few, many,
        // other.
        pluralNames = new HashMap<Sydalio.PluralRule, String>();
        pluralNames.put(Sydalio.PluralRule.Zero, "zero");
        pluralNames.put(Sydalio.PluralRule.One, "one");
        pluralNames.put(Sydalio.PluralRule.Two, "two");
        pluralNames.put(Sydalio.PluralRule.Few, "few");
        pluralNames.put(Sydalio.PluralRule.Many, "many");
        pluralNames.put(Sydalio.PluralRule.Other, "other");



        // debuggable apps get WebView debugging enabled
        if(this.context != null && (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }, 0);
        }

        // Each metadata read has its own try, so a failure in one setting does not skip the later
        // ones. setLevelByName also receives null when the key is absent.
        try {
            ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                String val = metaData.getString("SydalioLogLevel");
                if (val != null) {
                    SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioLogLevel",
                            val);
                }
                SydalioLog.setLevelByName(val);
            }
        } catch (Exception e) {
            SydalioLog.logDebug("Error getting loglevel. %s", e.getMessage());
        }
        SydalioLog.logDebug("LogLevel: %d", SydalioLog.getLevel());

        database = new ALDatabase(this.context);

        translateText("Sydalio_DBTest_1337", (String) null);


        if (ALDeviceUtil.getRecords() != null) {
            for (ProjectModule moduleInfo : ALDeviceUtil.getRecords()) {
                SydalioLog.logInfo("Plugin version: %s Module: '%s'", moduleInfo.projectVersion, moduleInfo.projectName);
            }
        }

        // The SDK-version warning is printed even without module records. The module warning needs
        // records.
        if (!ALDeviceUtil.allValuesEqual() || !ALDeviceUtil.allVersionsMatchSdk()) {
            if (ALDeviceUtil.getRecords() != null) {
                SydalioLog.logWarn("All Modules should use the same Sydalio plugin version!");
            }
            SydalioLog.logWarn("Sydalio SDK version and Sydalio plugin version should be equal!");
        }

        // Three outcomes. Loaded and enabled reads all settings. Not loaded refreshes screen tags.
        // Loaded but disabled does neither.
        boolean settingsLoaded = database.settingsLoaded;
        if (settingsLoaded && enabled) {
            setPaused(isInDraftMode());
            // "main" is always the first group. Groups from SydalioUpdateGroups are split on
            // commas, trimmed and appended without duplicates, e.g. " main, faq,faq" gives [main,
            // faq].
            pendingKeys = new ArrayList<>();
            pendingKeys.add("main");
            pendingKeys2 = new ArrayList<>();
            // Falls back to the package name of the parameter's application context when the app
            // key gives no resource package.
            appId = ALDeviceUtil.findResourcePackage(ALDeviceUtil.getAppKey());
            if (appId == null) {
                appId = ALDeviceUtil.findResourcePackage(context.getApplicationContext().getPackageName());
            }

            // issue warning if data is not send at all
            if (!isDraftMode() && !ALDeviceUtil.isDebuggerAttached()) {
                SydalioLog.logInfo("Strings will NOT be uploaded. Neither the debugger is connected nor the app is in draft mode!");
            }

            SydalioLog.logVerbose("App is in debug mode: %s", ALDeviceUtil.isDebuggerAttached());
            SydalioLog.logVerbose("App is in showIdMode: %s", showIdMode);
            SydalioLog.logVerbose("App is in draftMode: %s", draftMode);

            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    String val = metaData.getString("SydalioUpdateGroups");
                    if (val != null && val.length() > 0) {
                        String[] split = val.split(",");
                        for (String s : split) {
                            String trim = s.trim();
                            if (!pendingKeys.contains(trim))
                                pendingKeys.add(trim);
                        }
                        SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioUpdateGroups", val);
                    }
                }
            }  catch (Exception e) {
                SydalioLog.logDebug("Error trying to read SydalioUpdateGroups. %s", e.getMessage());
            }

            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    String val = metaData.getString("SydalioUpdateLanguages");
                    if (val != null && val.length() > 0) {
                        String[] split = val.split(",");
                        for (String s : split) {
                            String trim = s.trim();
                            if (!pendingKeys2.contains(trim))
                                pendingKeys2.add(trim);
                        }
                        SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioUpdateLanguages", val);
                    }
                }
            }  catch (Exception e) {
                SydalioLog.logDebug("Error trying to read SydalioUpdateLanguages. %s", e.getMessage());
            }

            applyStoredLanguage();

            // Reset to the default before reading SydalioHost, and restored if the lookup throws,
            // so an earlier value never carries over.
            baseUrl = "https://sdkapicdn.sydalio.com";
            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle myBundle = applicationInfo.metaData;
                if (myBundle != null) {
                    String val = myBundle.getString("SydalioHost");
                    if (val != null) {
                        SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioHost", val);
                        baseUrl = val;
                    }
                }
            } catch (Exception e) {
                baseUrl = "https://sdkapicdn.sydalio.com";
            }
            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle myBundle = applicationInfo.metaData;
                if (myBundle != null) {
                    String val = myBundle.getString("SydalioProxyHost");
                    if (val != null) {
                        SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioProxyHost", val);
                        apiKey = val;
                    }
                }
            } catch (Exception e) {
                apiKey = null;
            }
            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle myBundle = applicationInfo.metaData;
                if (myBundle != null) {
                    // Bundle.getBoolean returns false for a missing key, so an absent setting
                    // turns the flag off. Only NameNotFoundException is caught here, so any other
                    // exception leaves init before initialized is set.
                    Boolean flag = myBundle.getBoolean("SydalioTranslateWebViews");
                    if (flag != flagI) {
                        flagI = flag;
                        SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioTranslateWebViews", flagI);
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle myBundle = applicationInfo.metaData;
                if (myBundle != null) {
                    Boolean flag = myBundle.getBoolean("SydalioListenOnLayoutChange");
                    if (flag != isLocalizing) {
                        isLocalizing = flag;
                        SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioListenOnLayoutChange", isLocalizing);
                    }
                }
            } catch (Exception ignore) {
            }
            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle myBundle = applicationInfo.metaData;
                if (myBundle != null) {
                    Boolean flag = myBundle.getBoolean("SydalioLogGetString");
                    if (flag != isDebugLogging) {
                        isDebugLogging = flag;
                        SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioLogGetString", isDebugLogging);
                    }
                }
            } catch (Exception ignore) {
            }
            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle myBundle = applicationInfo.metaData;
                if (myBundle != null) {
                    Boolean val = myBundle.getBoolean("SydalioLogPrintError");
                    if (val != SydalioLog.isPrintStackTraces()) {
                        SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioLogPrintError", val);
                        SydalioLog.setPrintStackTraces(val);
                    }
                }
            } catch (Exception ignore) {
            }
            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle myBundle = applicationInfo.metaData;
                // containsKey is checked first, so a missing key keeps the current value instead
                // of forcing false. defaultEnabled is static and affects every instance.
                if (myBundle != null && myBundle.containsKey("SydalioInitialUpdate"))
                {
                    Boolean val = applicationInfo.metaData.getBoolean("SydalioInitialUpdate");
                    SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioInitialUpdate", val);
                    defaultEnabled = val;
                }
            } catch (Exception ignore) {
            }
            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle myBundle = applicationInfo.metaData;
                if (myBundle != null && myBundle.containsKey("SydalioDraftModeEnabled"))
                {
                    Boolean val = applicationInfo.metaData.getBoolean("SydalioDraftModeEnabled");
                    SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioDraftModeEnabled", val);
                    draftModeEnabled = val;
                }
            } catch (Exception ignore) {
            }
            // For React Native or Flutter apps whose module has not initialized, isPaused is
            // forced true and SydalioSkipAllowStrings is not read at all.
            if (!ALDeviceUtil.isInitialized() && (ALDeviceUtil.isReactNativeModulePresent() || ALDeviceUtil.isFlutterPluginPresent()))
            {
                isPaused = true;
                SydalioLog.logInfo("Skipping allow strings because vanilla React Native or Flutter app");
            }
            else
            {
                try {
                    ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle myBundle = applicationInfo.metaData;
                    if (myBundle != null) {
                        Boolean val = myBundle.getBoolean("SydalioSkipAllowStrings");
                        if (val != isPaused) {
                            isPaused = val;
                            SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioSkipAllowStrings", val);
                        }
                    }
                } catch (Exception ignore) {
                }
            }
            SydalioLog.logVerbose("Current Language: %s", ALDeviceUtil.languageTag);

        } else if (!settingsLoaded) {
            refreshScreenTags(ALDeviceUtil.getCurrentActivity());
        }

        // initialize gesture listeners
        if(ALDeviceUtil.isEmulator()) {
            gestureListeners.add(new SwipeGestureDetector(1));
        }else{
            gestureListeners.add(new SwipeGestureDetector(2));
        }

        screenshotCallbacks.add(new ScreenshotCallback<Object>() {
            @Override
            public void execute(Object arg) {
                SydalioLog.logDebug("Executing gesture callback - toggleOverlay");
                toggleOverlayOf(ALInternal.this);
            }
        });
        SydalioLog.logVerbose("Local cache initialised");
        // Set last. Because the field is volatile, a thread that reads true also sees every field
        // assigned above.
        initialized = true;
    }

    /**
     * With a null context it retries with the current activity while count <= 3. Starting from 0,
     * that is at most five calls in total. After that the dialog is silently given up.
     */
    private void showNotInitializedError(Context context, final int count) {
        SydalioLog.logDebug("showNotInitializedError called, count: " + count);
        if (context == null) {
            SydalioLog.logError("Failed to show error dialog! count: " + count);

            if (count <= 3) {
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showNotInitializedError(ALDeviceUtil.getCurrentActivity(), count + 1);
                    }
                }, 2);
            }
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The out-of-space dialog can be dismissed with OK. The outdated-settings dialog is not
        // cancelable and has no button. Both read strings from the resources field, which must be
        // set first.
        if (ArchiveExtractor.lastError == ArchiveExtractor.ArchiveError.NO_MEMORY_LEFT) {
            builder.setCancelable(true);
            builder.setMessage(resources.getString(R.string.ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR));
            builder.setTitle(resources.getString(R.string.ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE));
            builder.setPositiveButton("OK", null);
        } else {
            builder.setCancelable(false);
            builder.setMessage(resources.getString(R.string.ID_SYDALIO_SETTINGS_FILE_OUTDATED));
            builder.setTitle(resources.getString(R.string.ID_SYDALIO_TITLE_ERROR));
        }

        builder.show();
    }

    /**
     * TextView is handled directly. Other views need a public setHint(CharSequence), found by
     * reflection. Any failure is logged, not thrown.
     */
    public static void setViewHint(View view, CharSequence hint)
    {
        if(view instanceof TextView)
        {
            ((TextView)view).setHint(hint);
        }
        else
        {
            try
            {
                Method setHint = view.getClass().getMethod("setHint", CharSequence.class);
                setHint.invoke(view, hint);
            }
            catch (Exception e)
            {
                SydalioLog.logError("Sydalio: SetHint error (1). Contact support and/or use @NoSydalio for your class");
            }
        }
    }

    /**
     * Pre-order walk: the callback sees a parent before its children. Recursion depth equals the
     * view tree depth. postInitialization is only passed down.
     */
    private void applyToViewTree(View view, boolean postInitialization, ScreenshotCallback<View> viewCallback) {
        viewCallback.execute(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                applyToViewTree(viewGroup.getChildAt(i), postInitialization, viewCallback);
            }
        }
    }

}

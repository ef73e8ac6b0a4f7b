/*
 * Gathers device, app and locale facts into static fields when an instance is constructed, and
 * offers static helpers for screenshots, window and activity lookup through reflection on
 * framework internals, locale normalization, HMAC and MD5 hex digests, and environment detection.
 * The constructor fills the shared static state that later static calls read, including the device
 * id, root flag, framework flags, language map and language tags. updateCurrentLanguage reads
 * languageMap, which only loadLanguageMap assigns, so an instance must be constructed before it is
 * called on its own. getVisibleWindowViews returns window root views sorted by ascending window
 * type. captureScreenshot draws a list in the given order, so later views paint over earlier ones.
 * Detection results are cached in static fields, so each check runs at most once per process.
 */
package com.sydalio.android;

import app.sydalio.SydalioLog;
import app.sydalio.SydalioMeta;
import app.sydalio.PixelCopySync;
import app.sydalio.ProjectModule;
import app.sydalio.RawImage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Debug;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

//utility class
public class ALDeviceUtil {
    public static String deviceModel;
    public static String osVersion;
    public static String platform;
    public static String packageName;
    public static String bundleVersion;
    /**
     * Holds "YES" or "NO". The constructor first sets "YES", then replaces it with the inverse of
     * isDeviceRooted.
     */
    public static String notRooted;
    /**
     * Private preferences file named after the package plus PREFERENCES_SUFFIX. It stays null
     * until the first instance is constructed, and it stores the device id.
     */
    public static SharedPreferences preferences;
    /**
     * Shared by every instance and loaded by the constructor. The record, key, allow-list,
     * initialized and HMAC helpers all read it.
     */
    public final static SydalioMeta settings = new SydalioMeta();
    /**
     * The only instance field. detectFlutter and loadLanguageMap read it, so those two are
     * instance methods.
     */
    public final Context context;
    /**
     * Stays stable across launches because it is read from preferences once written. Under
     * Robolectric it equals deviceModel instead.
     */
    public static String deviceId;
    /**
     * languageTag is the long form such as "en-US" or "zh-Hant", and shortLanguage is the language
     * alone. Both are written by updateCurrentLanguage and may be remapped through languageMap.
     */
    public static String languageTag;
    public static String shortLanguage;
    public static String localeString;
    /**
     * Keys and values are tags produced by normalizeLocaleTag. updateCurrentLanguage reads it
     * without a null check, so it must be loaded first.
     */
    public static Map<String, String> languageMap;
    public static final String DEVICE_ID_PREF_KEY = "device_id_2022";
    public static final String PREFERENCES_SUFFIX = ".SydalioPreferences";
    /**
     * Null until isTestRunner first runs. After that it holds the fixed answer for the process.
     */
    public static AtomicBoolean testEnvironment;
    /**
     * Tri-state caches: null means not yet checked, and true or false is the cached result
     * returned by the matching detection method.
     */
    public static Boolean flutterAssetsDetected = null, reactNativeDetected = null, flutterPluginDetected = null, reactNativePluginDetected = null, robolectricDetected = null;

    /**
     * The order of steps matters: loadLanguageMap must run before updateCurrentLanguage at the
     * end, and preferences must be assigned before the device id is read.
     */
    public ALDeviceUtil(Context context) {
        this.context = context;
        // For example, DEVICE "x" and MODEL "y" give "x/y".
        deviceModel = Build.DEVICE + "/" + Build.MODEL;
        osVersion = "Android " + Build.VERSION.RELEASE + " " + Build.VERSION.INCREMENTAL;
        platform = "android";
        notRooted = "YES";
        packageName = context.getPackageName();
        bundleVersion = "";

        loadLanguageMap();

        SydalioLog.logDebug("DeviceModel : %s, OperatingSystem : %s, Platform : %s, bundleIdentifier : %s", deviceModel, osVersion, platform, packageName);

        preferences = context.getSharedPreferences(context.getPackageName() + PREFERENCES_SUFFIX, Context.MODE_PRIVATE);

        PackageManager manager = context.getPackageManager();
        PackageInfo packageInfo;
        // If the package cannot be found, the error is logged and bundleVersion keeps its initial
        // empty string.
        try {
            packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            bundleVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SydalioLog.logError("Error 158 - Could not read packageInfo. %s", e.getLocalizedMessage(), e);
        }

        SydalioLog.logDebug("BundleVersion: %s", bundleVersion);
        SydalioLog.logDebug("SdkVersion: %s", "3.0.163");

        // Locking on the class lets only one constructor at a time check for a stored id and
        // create one. Two threads therefore cannot store different ids.
        synchronized (ALDeviceUtil.class) {
            // Robolectric reports this fingerprint, and there the id is just the model string, so
            // test runs do not need stored preferences.
            if ("robolectric".equals(Build.FINGERPRINT)) {
                deviceId = deviceModel;
            } else {
                deviceId = preferences.getString(DEVICE_ID_PREF_KEY, null);
                if (deviceId == null) {
                    try {
                        deviceId = UUID.randomUUID().toString();
                    } catch (Exception e) {
                        byte[] bytes = new byte[7];
                        new Random().nextBytes(bytes);
                        deviceId = new String(bytes, Charset.forName("UTF-8"));
                    }

                    // commit writes synchronously, so the new id is on disk before the lock is
                    // released and any later construction reads the same value.
                    preferences.edit().putString(DEVICE_ID_PREF_KEY, deviceId).commit();
                }
            }
        }
        SydalioLog.logVerbose("did: %s", deviceId);

        // Overwrites the "YES" set earlier with the result of the test-keys and Superuser checks.
        notRooted = isDeviceRooted() ? "NO" : "YES";

        // Called only to fill the static caches and log once. The returned booleans are ignored
        // here.
        detectFlutter();
        detectReactNative();
        isFlutterPluginPresent();
        isReactNativeModulePresent();
        isRobolectric();

        settings.load(context);

        // Runs last because it depends on languageMap, which loadLanguageMap assigned near the
        // start of the constructor.
        updateCurrentLanguage();
    }

    //capture screenshot
    public static RawImage captureScreenshot(View targetView) {
        // Wraps the single view in a one-element list and uses the list overload.
        List<View> views = new ArrayList<>(Arrays.asList(targetView));
        return captureScreenshot(views);
    }

    //capture screenshot
    public static RawImage captureScreenshot(List<View> views) {
        ByteArrayOutputStream stream = null;
        Canvas canvas = null;
        Bitmap bitmap = null;

        // A null or empty list gives a warning and a null result.
        if (views == null || views.size() == 0) {
            SydalioLog.logWarn("CaptureScreenshot failed : views is null or empty!");
            return null;
        }

        // The output size takes the widest width and the tallest height separately. For example,
        // views of 1080x2280 and 900x2400 give a 1080x2400 image.
        int maxWidth = 0;
        int maxHeight = 0;

        for (int x = 0; x < views.size(); x++) {
            if (views.get(x).getWidth() > maxWidth)
                maxWidth = views.get(x).getWidth();
            if (views.get(x).getHeight() > maxHeight)
                maxHeight = views.get(x).getHeight();
        }

        // If every view still has a zero width or height, for example before layout, no image is
        // produced.
        if (maxWidth == 0 || maxHeight == 0) {
            SydalioLog.logWarn("captureScreenshot failed : could not get view's height and width!");
            return null;
        }

        try {
            for (int i = 0; i < views.size(); i++) {
                View targetView = views.get(i);

                WindowManager.LayoutParams layoutParams = getWindowLayoutParams(targetView);

                SydalioLog.logDebug("drawing view type : %s, alpha :%s, view %s, context : %s", layoutParams.type, layoutParams.alpha, targetView, unwrapContext(targetView.getContext()));

                boolean drewDimBackground = false;

                // Each view is first drawn into its own bitmap of exactly its own size.
                Bitmap targetViewbitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(targetViewbitmap);
                // View.draw leaves SurfaceView content out. Those surfaces are copied pixel by
                // pixel and drawn over the view bitmap at each surface view's position within it.
                targetView.draw(canvas1);

                // Surface views are gathered from the whole subtree by collectSurfaceViews.
                List<SurfaceView> surfaceViews = new ArrayList<>();
                collectSurfaceViews(targetView, surfaceViews);
                PixelCopySync pixelCopySync = new PixelCopySync();
                for (SurfaceView surfaceView : surfaceViews) {
                    Bitmap bmp = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                    pixelCopySync.copyPixels(surfaceView, bmp);
                    int[] surfaceLocation = new int[2];
                    surfaceView.getLocationOnScreen(surfaceLocation);
                    int[] targetLocation = new int[2];
                    targetView.getLocationOnScreen(targetLocation);
                    // The offset is the surface's screen position relative to the target view. For
                    // example, a surface at (100, 300) inside a view at (0, 200) is drawn at (100,
                    // 100) in the view bitmap.
                    new Canvas(targetViewbitmap).drawBitmap(bmp, surfaceLocation[0] - targetLocation[0], surfaceLocation[1] - targetLocation[1], null);
                }

                int[] location = new int[2];

                // The view's screen position becomes its offset in the combined image, so the
                // combined image's origin is the screen's top-left corner.
                targetView.getLocationOnScreen(location);

                // The combined bitmap is created only on the first pass, so all views land on one
                // maxWidth by maxHeight canvas.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                }

                // A window that dims what lies behind it gets a black fill over everything drawn
                // so far, before the window itself is drawn. For example, dimAmount 0.6 gives
                // alpha round(153.0) = 153.
                if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    drewDimBackground = true;
                    SydalioLog.logDebug("Dimmed Background detected! Drawing!! Amount %s", layoutParams.dimAmount);
                    canvas.drawARGB(Math.round(layoutParams.dimAmount * 255), 0, 0, 0);
                }

                SydalioLog.logDebug("screen w: %s, h: %s", bitmap.getWidth(), bitmap.getHeight());
                SydalioLog.logDebug("drawing view - img w %s view w %s, img h %s view %s", targetViewbitmap.getWidth(), targetView.getWidth(), targetViewbitmap.getHeight(), targetView.getHeight());

                SydalioLog.logDebug("view elevation : %s", targetView.getElevation());

                canvas.drawBitmap(targetViewbitmap, location[0], location[1], null);

                // A view smaller than the combined image in either dimension, with no dim layer,
                // gets a faint black outline at alpha 36 of 255. The outline is inset by the
                // view's padding so the window's edges show.
                if (!drewDimBackground && (targetViewbitmap.getWidth() != bitmap.getWidth() || targetViewbitmap.getHeight() != bitmap.getHeight())) {
                    SydalioLog.logDebug("drawing borders!");
                    Paint paint = new Paint();
                    paint.setColor(Color.BLACK);
                    paint.setStrokeWidth(1);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAlpha(36);
                    canvas.drawRect(location[0] + targetView.getPaddingLeft(), location[1] + targetView.getPaddingTop(), location[0] + targetViewbitmap.getWidth() - targetView.getPaddingRight(), location[1] + targetViewbitmap.getHeight() - targetView.getPaddingBottom(), paint);
                }
            }

            stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 does not change the output. The
            // reported size is the combined maximum, not any single view's size.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            return new RawImage(maxWidth, maxHeight, stream.toByteArray());
        } catch (Exception e) {
            SydalioLog.logDebug("Exception capturing screenshot! %s", e);
            if (stream != null) {
                return new RawImage(maxWidth, maxHeight, stream.toByteArray());
            }
            return null;
        }
    }

    // unwrap the ContextWrapper and return the parent Context
    public static Context unwrapContext(Context context) {
        if (context == null) {
            SydalioLog.logDebug("getActivityFromView view is null!");
            return null;
        }

        // Every Activity is a ContextWrapper, so this loop passes through any Activity. The result
        // is the first context in the chain that is not a wrapper, and it is never an Activity.
        while (context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();
        return context;
    }

    public static Context createConfigurationContext(final Context baseContext, final Configuration configuration) {
        // Passes null resources to the three-argument form.
        return createConfigurationContext(baseContext, null, configuration);
    }

    public static Context createConfigurationContext(final Context baseContext, Resources pResources, final Configuration configuration) {
        if (pResources == null) {
            pResources = baseContext.getResources();
        }
        // Returns a new context built from baseContext with the given configuration. The
        // configuration decides the result.
        return baseContext.createConfigurationContext(configuration);
    }

    public static ViewGroup.OnHierarchyChangeListener getOnHierarchyChangeListener(final Object pParameter) {
        // Any non-ViewGroup argument, including null, is rejected with an
        // IllegalArgumentException.
        if (!(pParameter instanceof ViewGroup)) {
            throw new IllegalArgumentException("pParameter must be a ViewGroup!");
        }

        try {
            // Reads the framework's private listener field by reflection. If the field is missing
            // or inaccessible, the stack trace is printed and null is returned.
            Field lField = ViewGroup.class.getDeclaredField("mOnHierarchyChangeListener");
            lField.setAccessible(true);
            return (ViewGroup.OnHierarchyChangeListener) lField.get(pParameter);
        } catch (final NoSuchFieldException e) {
            e.printStackTrace();
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    // map the deprecated language codes in, iw and ji to id, he and yi
    public static String normalizeLanguageCode(String code) {
        if (code == null) {
            return null;
        }

        // The switch is case sensitive, so other codes, including an upper-case "IN", pass through
        // unchanged.
        switch (code) {
            case "in":
                code = "id";
                break;
            case "iw":
                code = "he";
                break;
            case "ji":
                code = "yi";
                break;
        }
        return code;
    }

    // generate hmac with hashing algorithm "HmacSHA256", empty string on failure
    public static String hmacSha256(String pInput, String pKey) {
        // An HMAC-SHA256 digest is 32 bytes, so a successful result is 64 lower-case hex
        // characters.
        String lResult = hmacHex(pInput, pKey, "HmacSHA256");
        return lResult == null ? "" : lResult;
    }

    public static String computeHmac(String appid, String sdkKey, String algorithm) {
        // No hashing happens here. The result is whatever settings.getReferenceString returns for
        // the three arguments.
        return settings.getReferenceString(appid, sdkKey, algorithm);
    }

    public static Locale getPrimaryLocale(Resources resources) {
        // Uses the configuration's locale list, which exists from API 24, and returns its first
        // entry as the user's preferred locale.
        return resources.getConfiguration().getLocales().get(0);
    }

    public static void setConfigurationLocale(Configuration configuration, Locale primaryLocale) {
        configuration.setLocale(primaryLocale);

    }

    public static void collectSurfaceViews(View view, List<SurfaceView> surfaceViews) {
        // Depth-first walk that appends in child order to the caller's list without clearing it. A
        // ViewGroup is descended into rather than added itself.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectSurfaceViews(group.getChildAt(i), surfaceViews);
            }
        } else if (view instanceof SurfaceView) {
            surfaceViews.add((SurfaceView) view);
        }
    }

    // test if pInput is empty or null
    public static boolean isNullOrEmpty(final CharSequence pInput) {
        if (pInput == null) {
            return true;
        }
        return pInput.length() == 0;
    }

    // test if class pClass or one of its superclasses has the simple name pName
    public static boolean hasClassNamed(Class<?> pClass, String pName) {
        // Only simple names are compared, so a class in another package with the same simple name
        // also matches. For example, ArrayList with "AbstractList" returns true.
        if (pClass.getSimpleName().equals(pName)) {
            return true;
        }

        // The recursion ends at Object, whose superclass is null, giving false.
        if (pClass.getSuperclass() != null) {
            if (pClass.getSuperclass().getSimpleName().equals(pName)) {
                return true;
            }
            return hasClassNamed(pClass.getSuperclass(), pName);
        }

        return false;
    }

    public static Activity getActivityFromView(View view) {
        if (view == null) {
            SydalioLog.logDebug("getActivityFromView view is null!");
            return null;
        }
        Context context = view.getContext();
        Activity result = null;
        // Unlike unwrapContext, this walk stops at the first Activity in the wrapper chain. It
        // returns null for a null view or a chain without an Activity.
        if (context instanceof Activity) {
            result = (Activity) context;
        } else {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    result = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return result;
    }

    // calculate hmac hex string with the given algorithm
    public static String hmacHex(String pInput, String pKey, String pAlgorithm) {
        try {
            // Both key and input are encoded as UTF-8. A null key or input throws a
            // NullPointerException, which is not caught here.
            SecretKeySpec lSigningKey = new SecretKeySpec(pKey.getBytes("UTF-8"), pAlgorithm);
            Mac lMac = Mac.getInstance(pAlgorithm);
            lMac.init(lSigningKey);
            byte[] lRawHmac = lMac.doFinal(pInput.getBytes("UTF-8"));
            StringBuilder lResult = new StringBuilder();
            for (byte b : lRawHmac) {
                // Masking with 0xff maps each signed byte to 0..255, and single digits are
                // zero-padded. For example, byte -1 gives "ff" and 10 gives "0a".
                String lCurrentByte = Integer.toHexString(b & 0xff);
                if (lCurrentByte.length() == 1) {
                    lResult.append('0');
                }
                lResult.append(lCurrentByte);
            }

            return lResult.toString();
        } catch (UnsupportedEncodingException | InvalidKeyException |
                 NoSuchAlgorithmException exception) {
            // An unknown algorithm or an unusable key gives null. hmacSha256 turns that null into
            // an empty string.
            return null;
        }
    }

    public static Locale getConfigLocale(Resources resources) {
        // Reads the configuration's single locale field rather than the locale list used by
        // getPrimaryLocale.
        return resources.getConfiguration().locale;
    }

    public static Locale toLocale(String tag) {
        if (tag == null)
            return null;

        // Underscores are turned into hyphens because forLanguageTag accepts only hyphen-separated
        // tags. For example, "en_US" becomes the en-US locale.
        return Locale.forLanguageTag(tag.replaceAll("_", "-"));
    }

    public static void setConfigLocale(Configuration configuration, Locale obtain) {
        configuration.locale = obtain;
    }

    //return current android activity
    public static Activity getCurrentActivity() {
        Activity activity = null;
        try {
            // Any reflection failure is logged and turns into a null result.
            activity = findResumedActivity();
        } catch (Exception e) {
            SydalioLog.logDebug("Error in getCurrentActivity %s", e);
        }
        return activity;
    }

    public static WindowManager.LayoutParams getWindowLayoutParams(View view) {
        android.view.View rootView = view.getRootView();
        android.view.WindowManager.LayoutParams layoutParams = null;
        try {
            // WindowManagerGlobal keeps mViews and mParams as parallel lists, so the index of the
            // matching root view also indexes its layout params.
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Method getInstanceMethod = clazz.getMethod("getInstance");
            java.lang.ref.WeakReference<Object> globalInstance =
                    new java.lang.ref.WeakReference<>(getInstanceMethod.invoke(null, (Object[]) null));

            java.lang.reflect.Field mViewsField = clazz.getDeclaredField("mViews");
            mViewsField.setAccessible(true);

            java.lang.reflect.Field mParamsField = clazz.getDeclaredField("mParams");
            mParamsField.setAccessible(true);

            // The search runs from the end of the list and returns on the first match. It returns
            // null if the root view is not registered or if reflection fails.
            for (int i = ((ArrayList) mViewsField.get(globalInstance.get())).size() - 1; i >= 0; i--) {
                if (((ArrayList) mViewsField.get(globalInstance.get())).get(i).equals(rootView)) {
                    return ((ArrayList<android.view.WindowManager.LayoutParams>) mParamsField.get(globalInstance.get())).get(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layoutParams;
    }

    //find the android resources package name e.g. com.example.app
    public static String findResourcePackage(String className) {
        if (className == null) {
            return null;
        }

        String lestPlain = null;
        boolean repeat = true;
        // Drops one trailing dot segment per pass until className plus ".R" loads. For example,
        // "com.example.app.ui.Main" tries com.example.app.ui.Main.R, then com.example.app.ui.R,
        // then com.example.app.R.
        while (repeat) {
            try {
                Class.forName(className + ".R");
                lestPlain = className;
                repeat = false;
            } catch (ClassNotFoundException e) {
                if (className.length() > 0) {
                    int lastDot = className.lastIndexOf(".");
                    // When no dot is left to drop, the search gives up with a warning and returns
                    // null.
                    if (lastDot != -1) {
                        className = className.substring(0, className.lastIndexOf("."));
                    } else {
                        repeat = false;
                        SydalioLog.logWarn("Could not determine package name for android resource class! Please check proguard settings regarding to the Sydalio documentation.");
                    }
                } else {
                    repeat = false;
                }
            }
        }
        return lestPlain;
    }

    public static Activity findResumedActivity() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
        // Reads ActivityThread's private map of activity records. Every reflection failure is
        // thrown to the caller, which getCurrentActivity catches.
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
        final Object activityThread = currentActivityThreadMethod.invoke(null);
        Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
        activitiesField.setAccessible(true);
        activitiesField.get(activityThread);
        Map activities = (Map) activitiesField.get(activityThread);
        Activity resumedActivity = null;
        // Each record's private paused and activity fields are read. The last unpaused record in
        // map iteration order wins, and the result is null when all are paused.
        for (Object activityRecord : activities.values()) {
            Class<?> activityRecordClass = activityRecord.getClass();
            Field pausedField = activityRecordClass.getDeclaredField("paused");
            pausedField.setAccessible(true);
            Field activityField = activityRecordClass.getDeclaredField("activity");
            activityField.setAccessible(true);

            Activity activity = (Activity) activityField.get(activityRecord);
            boolean paused = pausedField.getBoolean(activityRecord);
            if (!paused) {
                resumedActivity = activity;
            }
        }
        return resumedActivity;
    }

    // return the md5 value of input
    public static String md5(final String s) {
        final String MD5 = "MD5";

        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance(MD5);
            digest.reset();
            // getBytes without a charset uses the platform default encoding.
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            int len = messageDigest.length;
            // Each byte becomes two hex digits, high nibble first, so the 16-byte MD5 digest
            // becomes 32 lower-case characters.
            StringBuilder hexString = new StringBuilder(len << 1);
            for (int i = 0; i < len; i++) {
                hexString.append(Character.forDigit((messageDigest[i] & 0xf0) >> 4, 16));
                hexString.append(Character.forDigit(messageDigest[i] & 0x0f, 16));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    //return normalized locale string e.g. en, en-US, zh-HK
    public static String normalizeLocaleTag(String tag) {
        // forLanguageTag normalizes case, so "zh-hant-hk" gives language "zh", script "Hant" and
        // country "HK", joined as "zh-Hant-HK". An empty tag yields an empty string, which
        // loadLanguageMap treats as invalid.
        Locale locale = Locale.forLanguageTag(tag);
        String lng = locale.getLanguage();
        String script = locale.getScript();
        String country = locale.getCountry();

        if (script.length() > 0) {
            lng = String.format("%s-%s", lng, script);
        }
        if (country.length() > 0) {
            lng = String.format("%s-%s", lng, country);
        }
        return lng;
    }

    // return the project modules of the settings
    public static Set<ProjectModule> getRecords() {
        return settings.getModules();
    }

    //return packagename
    public static String getAppKey() {
        return settings.getPackageName();
    }

    //return language, normalized locale and last subtag e.g. [de, de-DE, DE]
    public static String[] splitLocale(String locale) {
        if (locale == null) {
            return null;
        }
        // Splits on either separator. For example, "zh_hant_tw" gives [zh, hant, tw].
        String[] strings = locale.split("-|_");

        String language = ALDeviceUtil.normalizeLanguageCode(strings[0].toLowerCase());

        String normalizedLocale = language;

        String country = null;

        if (strings.length > 1) {
            country = strings[1].toUpperCase();

            // A second part longer than two letters is treated as a script and title-cased, so
            // "HANT" becomes "Hant". Tracing "zh_hant_tw" gives [zh, zh-Hant-TW, TW], while "iw"
            // gives [he, he, null].
            if (country.length() > 2) {
                country = country.substring(0, 1).toUpperCase() + country.substring(1).toLowerCase();
            }
            normalizedLocale = language + "-" + country;
            if (strings.length > 2) {
                // The third part replaces the second as the returned last subtag and is appended
                // in upper case.
                country = strings[2].toUpperCase();
                normalizedLocale = normalizedLocale + "-" + country;
            }
        }

        String[] result = new String[3];

        result[0] = language;
        result[1] = normalizedLocale;
        result[2] = country;

        return result;
    }

    //return a normalized locale string
    public static String getNormalizedLocale(String locale) {
        if (locale == null) {
            return null;
        }
        String[] strings = splitLocale(locale);

        // Returns only the middle element of splitLocale. For example, "in_id" gives "id-ID".
        return strings[1];
    }

    /**
     * Return the visible window root views.
     *
     * @return list of visible window root views ordered by window type ascending
     */

    public static List<View> getVisibleWindowViews() {
        List<View> result = new ArrayList<>();
        //collect and order layouts types
        Map<View, Integer> viewTypes = new HashMap<>();

        try {
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Method getInstanceMethod = clazz.getMethod("getInstance");
            java.lang.ref.WeakReference<Object> globalInstance =
                    new java.lang.ref.WeakReference<>(getInstanceMethod.invoke(null, (Object[]) null));

            java.lang.reflect.Field mViewsField = clazz.getDeclaredField("mViews");
            mViewsField.setAccessible(true);

            java.lang.reflect.Field mParamsField = clazz.getDeclaredField("mParams");
            mParamsField.setAccessible(true);

            java.lang.reflect.Field mRootsField = clazz.getDeclaredField("mRoots");
            mRootsField.setAccessible(true);

            int applicationWindowTypeCount = 0;
            // Walks the window registry from the end. Only shown windows that are not ALOverlay
            // instances are kept, but every window is logged.
            for (int i = ((ArrayList) mViewsField.get(globalInstance.get())).size() - 1; i >= 0; i--) {
                View currentWindow = (View) ((ArrayList) mViewsField.get(globalInstance.get())).get(i);
                WindowManager.LayoutParams layoutParams = ((ArrayList<WindowManager.LayoutParams>) mParamsField.get(globalInstance.get())).get(i);
                if (currentWindow.isShown() && !(currentWindow instanceof ALOverlay)) {
                    // TYPE_APPLICATION windows are counted only for the log message that follows.
                    if (layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
                        applicationWindowTypeCount++;
                    }
                    viewTypes.put(currentWindow, layoutParams.type);
                }

                int[] location = new int[2];
                currentWindow.getLocationOnScreen(location);

                SydalioLog.logDebug("View found %s, type : %s, activity %s, pos x: %s, pos y: %s, isShown %s", currentWindow, layoutParams.type, ALDeviceUtil.getActivityFromView(currentWindow), location[0], location[1], currentWindow.isShown());
            }

            if (applicationWindowTypeCount > 1) {
                SydalioLog.logDebug("More than one active visible Application window found!! Count : %s", applicationWindowTypeCount);
            }
            //order result by type
            for (View view : viewTypes.keySet()) {
                Integer index = viewTypes.get(view);
                int position = -1;
                //find position
                for (int i = 0; i < result.size(); i++) {
                    if (viewTypes.get(result.get(i)) > index) {
                        position = i;
                        break;
                    }
                }
                if (position >= 0) {
                    result.add(position, view);
                } else {
                    result.add(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean isInitialized() {
        return settings.isMetaFound();
    }

    // return true if input is in the allow list of the settings
    public static boolean isListed(String input) {
        // A null allow set means nothing is listed.
        Set<String> allowStrings = settings.getAllowStrings();
        if (allowStrings == null) {
            return false;
        }

        // Entries are trimmed and blank ones skipped, then compared to input exactly and case
        // sensitively.
        for (String allow : allowStrings) {
            allow = allow.trim();
            if (allow.length() > 0) {
                if (input.contentEquals(allow)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isFlutterPluginPresent() {
        // The class lookup runs once, and the log line is written only on that first detection.
        if (flutterPluginDetected != null) {
            return flutterPluginDetected;
        }

        try {
            Class.forName("com.sydalio.sydalio_flutter.SydalioFlutterPlugin");
            flutterPluginDetected = true;
        } catch (ClassNotFoundException ex) {
            flutterPluginDetected = false;
        }
        if (flutterPluginDetected) {
            SydalioLog.logInfo("Sydalio Flutter SDK in use.");
        }

        return flutterPluginDetected;
    }

    /**
     * Returns false for a null record set and true for an empty one.
     */
    public static boolean allValuesEqual() {
        if (getRecords() == null) {
            return false;
        }
        // An empty string serves as "no reference yet", so a leading record with an empty version
        // hands the reference to the next record. For example, versions ["", "1.0"] give true, but
        // ["1.0", ""] give false.
        String lastValue = "";
        for (ProjectModule record : getRecords()) {
            if (lastValue.equals("")) {
                lastValue = record.projectVersion;
            }
            if (!record.projectVersion.equals(lastValue)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isReactNativeModulePresent() {
        // Same once-only class lookup and first-time log as isFlutterPluginPresent.
        if (reactNativePluginDetected != null) {
            return reactNativePluginDetected;
        }

        try {
            Class.forName("com.sydalio.android.react.SydalioModule");
            reactNativePluginDetected = true;
        } catch (ClassNotFoundException ex) {
            reactNativePluginDetected = false;
        }
        if (reactNativePluginDetected) {
            SydalioLog.logInfo("Sydalio React-Native SDK in use.");
        }

        return reactNativePluginDetected;
    }

    public static boolean allVersionsMatchSdk() {
        // Unlike allValuesEqual, a null or empty record set gives false.
        if (getRecords() == null || 1 > getRecords().size()) {
            return false;
        }
        boolean allMatch = true;
        // Every record's version must equal Sydalio.sdkVersion(). The loop does not stop early,
        // but any mismatch makes the result false.
        for (ProjectModule record : getRecords()) {
            if (!record.projectVersion.equals(Sydalio.sdkVersion())) {
                allMatch = false;
            }
        }

        return allMatch;
    }

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

    public static boolean isRobolectric() {
        if (robolectricDetected != null) {
            return robolectricDetected;
        }

        // Uses the same fingerprint test the constructor uses to pick the device id.
        robolectricDetected = "robolectric".equals(Build.FINGERPRINT);
        if (robolectricDetected) {
            SydalioLog.logInfo("Robolectric in use.");
        }
        return robolectricDetected;
    }

    public static boolean isEmulator() {
        String FINGERPRINT = Build.FINGERPRINT;
        boolean isEmulator = false;

        // && binds tighter than ||, so the first six tests together form one clause that requires
        // all of them. Each later test on its own marks an emulator.
        if (FINGERPRINT.startsWith("google/sdk_gphone_")
                && FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER.equals("Google") && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.BRAND.equals("google") && Build.MODEL.startsWith("sdk_gphone_")
                || FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || FINGERPRINT.contains("sdk_google_atv") || FINGERPRINT.contains("sdk_gphone_x86_arm")
                || FINGERPRINT.contains("sdk_gphone64_arm64/emulator64")
                || FINGERPRINT.contains("sdk_gphone64_x86_64/emulator64")) {
            isEmulator = true;
        }

        // Brand and device must both start with "generic" for this test to count.
        isEmulator |= (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        if (isEmulator) return true;

        isEmulator |= "google_sdk".equals(Build.PRODUCT);
        return isEmulator;
    }

    /**
     * Synchronized so the first caller computes the answer once. The answer is true if any of the
     * listed test classes can be loaded, and it stays fixed for the process.
     */
    public static synchronized boolean isTestRunner() {
        if (testEnvironment == null) {
            //espresso - instrumentation runner
            boolean lTestClassPresent = false;
            try {
                Class.forName("androidx.test.espresso.Espresso.onView");
                lTestClassPresent = true;
            } catch (ClassNotFoundException ignored) {
            }

            try {
                Class.forName("androidx.test.espresso.Espresso");
                lTestClassPresent = true;
            } catch (ClassNotFoundException ignored) {
            }

            try {
                Class.forName("android.support.test.runner.AndroidJUnitRunner");
                lTestClassPresent = true;
            } catch (ClassNotFoundException ignored) {
            }

            try {
                Class.forName("android.support.test.uiautomator.UiObject");
                lTestClassPresent = true;
            } catch (ClassNotFoundException ignored) {
            }

            // junit
            try {
                Class.forName("androidx.test.internal.runner.junit4.AndroidJUnit4ClassRunner");
                lTestClassPresent = true;
            } catch (ClassNotFoundException ignored) {
            }
            testEnvironment = new AtomicBoolean(lTestClassPresent);
        }
        return testEnvironment.get();
    }

    public static void restartApp() {
        Activity activity = getCurrentActivity();
        // Does nothing when no resumed activity is found.
        if (activity != null) {
            Intent intent = activity.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
            // Starts the launch activity with FLAG_ACTIVITY_CLEAR_TOP, finishes the current one,
            // then ends the process at once with System.exit(0).
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
            System.exit(0);
        }
    }

    public static void updateCurrentLanguage() {
        Locale primMachineLocale = Locale.getDefault();
        localeString = primMachineLocale.toString();
        // Passes the language through normalizeLanguageCode, which maps the codes in, iw and ji to
        // id, he and yi.
        String currentLanguage = normalizeLanguageCode(primMachineLocale.getLanguage());
        String script = primMachineLocale.getScript();
        String country = primMachineLocale.getCountry();

        if (!script.isEmpty()) {
            currentLanguage = String.format("%s-%s", currentLanguage, script);
        }
        if (!country.isEmpty()) {
            currentLanguage = String.format("%s-%s", currentLanguage, country);
        }
        // For example, the default locale en_US gives "en-US" before any remapping.
        languageTag = currentLanguage;

        // remap the languageTag. keep original tag if no map is defined
        String mapTag = languageMap.get(languageTag);
        if (mapTag != null && !mapTag.isEmpty()) {
            languageTag = mapTag;
        }

        // The possibly remapped tag is parsed again so the rules below apply to the final value.
        Locale lTagLocale = Locale.forLanguageTag(languageTag);
        script = lTagLocale.getScript();
        country = lTagLocale.getCountry();
        currentLanguage = lTagLocale.getLanguage();
        currentLanguage = normalizeLanguageCode(currentLanguage);
        //sr-Latn-XX => sr-Latn
        if (currentLanguage.equals("sr") && script.equals("Latn"))
            languageTag = currentLanguage + "-" + script;
        else if (currentLanguage.equals("zh") && country.equals("HK") && script.equals("Hant"))
            languageTag = String.format("%s-%s-%s", currentLanguage, script, country);
        else if (script.equals("Hant") || script.equals("Hans")) {
            // Only this branch drops the country: zh-Hant-TW becomes "zh-Hant", sr-Latn-RS becomes
            // "sr-Latn", and zh-Hant-HK is kept whole. Other tags reduce to language plus country,
            // or to the language alone.
            languageTag = String.format("%s-%s", currentLanguage, script);
        } else if (country.isEmpty()) {
            languageTag = currentLanguage;
        } else {
            languageTag = String.format("%s-%s", currentLanguage, country);
        }

        // short language code, "xx"
        shortLanguage = currentLanguage;
        // shortLanguage can be remapped separately through a language-only key, such as "pt"
        // mapped to "pt-BR".
        mapTag = languageMap.get(currentLanguage);
        if (mapTag != null && !mapTag.isEmpty()) {
            shortLanguage = mapTag;
        }
        SydalioLog.logDebug("updateCurrentLanguage called with locale: %s ; short: %s ; long:%s", localeString, shortLanguage, languageTag);
        SydalioLog.logDebug("updateCurrentLanguage locale toString %s", primMachineLocale.toString());
        SydalioLog.logDebug("updateCurrentLanguage locale toLanguageTag %s", primMachineLocale.toLanguageTag());
    }

    // -------------------- Root detection --------------------

    public boolean isTestKeysBuild() {
        String tags = Build.TAGS;
        // True when the build tags contain "test-keys". A null tag string gives false.
        return tags != null && tags.contains("test-keys");
    }

    public boolean isSuperuserApkPresent() {
        try {
            // Checks a single fixed path. Any exception, such as a denied file check, counts as
            // not present.
            String path = "/system/app/Superuser.apk";
            File superUser = new File(path);
            return (superUser.exists());
        } catch (Exception ignored) {
        }
        return false;
    }

    public boolean isDeviceRooted() {
        return isTestKeysBuild() || isSuperuserApkPresent();
    }

    public boolean detectFlutter() {
        if (flutterAssetsDetected != null) {
            return flutterAssetsDetected;
        }

        try {
            // Lists only the top level of the app's assets. An IOException counts as no Flutter
            // and is cached as false.
            List<String> lAssets = Arrays.asList(context.getAssets().list(""));
            flutterAssetsDetected = lAssets.contains("flutter_assets");
        } catch (IOException e) {
            flutterAssetsDetected = false;
            e.printStackTrace();
        }
        if (flutterAssetsDetected) {
            SydalioLog.logInfo("Flutter in use.");
        }
        return flutterAssetsDetected;
    }

    public boolean detectReactNative() {
        // The answer comes from whether the SoLoader class can be loaded, and it is cached like
        // the other detectors.
        if (reactNativeDetected != null) {
            return reactNativeDetected;
        }

        try {
            Class.forName("com.facebook.soloader.SoLoader");
            reactNativeDetected = true;
        } catch (ClassNotFoundException e1) {
            reactNativeDetected = false;
        }

        if (reactNativeDetected) {
            SydalioLog.logInfo("React-Native in use.");
        }
        return reactNativeDetected;
    }

    // read the "SydalioLanguageMap" meta-data entry (e.g. "de-AT=de,en-GB=en") into languageMap
    public void loadLanguageMap() {
        String s = null;
        try {
            // Reads the application's meta-data bundle. Any failure is swallowed and leaves s
            // null, which gives an empty map.
            ApplicationInfo lApplicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (lApplicationInfo.metaData != null) {
                if (lApplicationInfo.metaData.containsKey("SydalioLanguageMap")) {
                    s = lApplicationInfo.metaData.getString("SydalioLanguageMap");
                    SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioLanguageMap", s);
                }
            }
        } catch (Exception e) {
        }
        Map<String, String> langMap = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            String[] mappings = s.split(",");
            for (String mapping : mappings) {
                // Entries without exactly one "=" are logged and skipped, so both "de" and "a=b=c"
                // are ignored.
                String[] tokens = mapping.split("=");
                if (tokens.length == 2) {
                    String sourceTag = "";
                    String targetTag = "";
                    try {
                        // Both sides are trimmed and normalized, so "de-at = de" becomes "de-AT"
                        // mapped to "de". If parsing fails, the side stays empty and the entry is
                        // rejected below.
                        sourceTag = normalizeLocaleTag(tokens[0].trim());
                        targetTag = normalizeLocaleTag(tokens[1].trim());
                    } catch (Exception e) {
                    }
                    if (sourceTag.length() > 0 && targetTag.length() > 0) {
                        // A later entry with the same source tag replaces an earlier one.
                        langMap.put(sourceTag, targetTag);
                        SydalioLog.logInfo("SydalioLanguageMap: %s is mapped to %s", sourceTag, targetTag);
                    } else {
                        SydalioLog.logWarn("SydalioLanguageMap: %s=%s is not valid", sourceTag, targetTag);
                    }
                } else {
                    SydalioLog.logWarn("SydalioLanguageMap: %s could not be parsed", Arrays.toString(tokens));
                }
            }
        }
        // The map is assigned only once fully built and replaces any earlier map, so languageMap
        // is never null after the first construction.
        languageMap = langMap;
    }
}

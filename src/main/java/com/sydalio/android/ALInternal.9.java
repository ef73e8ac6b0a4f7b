package com.sydalio.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sydalio.SydalioLog;
import app.sydalio.LocalizingMenuInflater;
import app.sydalio.MenuModel;
import app.sydalio.PluralRules;
import app.sydalio.PreferenceModel;

public class ALInternal {
    public Context context;
    public boolean active;
    public static ALInternal instance;
    public Resources resources;
    public String baseUrl = "https://sdkapicdn.sydalio.com";
    public String customSetting = null;
    public CountdownTimer activityTracker;
    public MissingTranslationTimer missingTimer;
    public List<String> pendingKeys;
    public List<String> pendingKeys2;

    public boolean showIdMode = false;
    public boolean draftMode = false;
    public boolean featureFlag = false;
    public final HashMap<String, HashMap<String, String>> translationCache = new HashMap<>();
    public boolean debugLogging = false;

    public ALDatabase database = new ALDatabase(null);

    public HandlerThread handlerThread = null;
    public Handler handler = null;

    public boolean isLocalizing = false;
    public boolean isPaused = false;

    public boolean isDebugLogging = false;

    public volatile boolean initialized = false;

    public boolean enabled = true;

    public HashMap<Sydalio.PluralRule, String> pluralNames = null;

    public ViewGroup draftMenuView = null;
    public ViewGroup debugOverlayView = null;

    /**
     * Lazily creates the single shared instance. synchronized keeps two threads from creating
     * separate instances.
     */
    public static synchronized ALInternal getInstance() {
        if (instance == null) {
            instance = new ALInternal();
        }

        return instance;
    }


    /**
     * Reflection lets any preference class with setSummaryOn/setSummaryOff(CharSequence) be
     * handled. A class without them throws NoSuchMethodException, and only when the matching
     * summary is non-null.
     */
    private void setPreferenceSummaries(Object preference, PreferenceModel information) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (information.getSummaryOn() != null) {
            Method method = preference.getClass().getMethod("setSummaryOn", CharSequence.class);
            method.invoke(preference, translateText(information.getSummaryOn(), null));
        }

        if (information.getSummaryOff() != null) {
            Method method = preference.getClass().getMethod("setSummaryOff", CharSequence.class);
            method.invoke(preference, translateText(information.getSummaryOff(), null));
        }
    }

    /* --------------------------  for debug overlay -------------------------- */

    public static boolean toggleOverlayOf(ALInternal instance) {
        return instance.toggleOverlay();
    }

    private static final int OVERLAY_REQUEST_CODE = 2002;
    private int getOverlayRequestCode() {
        return OVERLAY_REQUEST_CODE;
    }
    public static void removeOverlayOf(ALInternal instance) {
        instance.removeOverlay();
    }

    public static String getSdkVersion() {
        return SydalioLog.dumpCache();
    }

    public static void initialize(ALInternal instance) {
        instance.createIssueOverlay();
    }

    public static void removeDebugOverlayOf(ALInternal instance) { instance.removeDebugOverlay(); }
    public static boolean isEnabledOf(ALInternal instance) {
        return instance.active;
    }
    public static boolean isSkipTranslationOf(ALInternal instance) { return instance.showIdMode; }

    public static Resources getResourcesOf(ALInternal instance) {
        return instance.resources;
    }
    public static String getBaseUrlOf(ALInternal instance) {
        return instance.baseUrl;
    }
    public static CountdownTimer getTranslationTimerOf(ALInternal instance) {return instance.activityTracker;}

    public static List getPendingKeysOf(ALInternal instance) { return instance.pendingKeys; }
    public static List getQueuedKeysOf(ALInternal instance) { return instance.pendingKeys2; }

    public static HashMap getTranslationCacheOf(ALInternal instance) {return instance.translationCache;}

    /* --------------------------  Lifecycle -------------------------- */

    private void onEnteredBackground() {
        SydalioLog.logDebug("onEnteredBackGround");
        removeOverlay();
    }

    public static ALDatabase getDatabaseOf(ALInternal instance) {
        return instance.database;
    }

    private void onEnteredForeground() {
        SydalioLog.logDebug("onEnteredForeGround");
    }

    /**
     * The flag stops a second queue request from restarting the countdown while one is pending.
     * Cancel before start makes the countdown begin again from its full duration.
     */
    private synchronized boolean queueMissingTranslations() {
        SydalioLog.logVerbose("Queue send missing Translations.");
        if (debugLogging) {
            SydalioLog.logDebug("Already queued...");
            return false;
        } else {
            debugLogging = true;

            missingTimer.cancel();
            missingTimer.start();
        }
        return true;
    }

    /**
     * Defaults to false when the preference was never stored.
     */
    private boolean isInDraftMode() {
        return ALDeviceUtil.preferences.getBoolean("isInDraftMode", false);
    }

    /**
     * Defaults to enabled when the preference was never stored.
     */
    private boolean isSydalioEnabled() { return  ALDeviceUtil.preferences.getBoolean("SydalioIsEnabled", true); }

    public interface GestureListener {
        void onTouch(MotionEvent event);
        boolean isGestureMatched();
    }

    // When it finishes, sends the collected missing translations and clears them once the update succeeded.
    public class MissingTranslationTimer extends CountDownTimer {
        public ALInternal owner = null;

        public MissingTranslationTimer(long millisInFuture, ALInternal owner) {
            super(millisInFuture, 1000L);
            this.owner = owner;
        }

        @Override
        public void onFinish() {
            // The cache size is read under the cache's own lock, the same lock used when clearing
            // it in the callback.
            int size;
            synchronized (ALInternal.getTranslationCacheOf(owner)) {
                size = ALInternal.getTranslationCacheOf(owner).size();
            }
            if (size > 0) {
                SydalioLog.logVerbose("Send missing Translations.");
                owner.localizeAll(null, null, new SydalioCallback() {
                    @Override
                    public void onLocalizeFinished(boolean success) {
                        // The cache is cleared only when the update succeeded, so failed sends
                        // keep their entries for the next run.
                        if (success) {
                            synchronized (ALInternal.getTranslationCacheOf(owner)) {
                                SydalioLog.logInfo("Updated missing Translations.");
                                ALInternal.getTranslationCacheOf(owner).clear();
                            }
                        }
                    }
                });
            }
            // This runs whether or not anything was sent, and before localizeAll reports back.
            ALInternal.setDebugLoggingOf(owner, false);
        }

        @Override
        public void onTick(long millisUntilFinished) {}
    }

    /**
     * Position and size fields stay -1 when a constructor without coordinates is used.
     */
    public class ElementInfo {
        public int positionX = -1;
        public int positionY = -1;
        public int width = -1;
        public int height = -1;
        public String key;
        public String value;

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

        public@Override
        String toString() {
            // Each field goes on its own line, using the platform line separator.
            return ElementInfo.class.getSimpleName() + System.getProperty("line.separator") + "key : " + key + System.getProperty("line.separator") + "value : " + value + System.getProperty("line.separator") + "x : " + positionX + System.getProperty("line.separator") + "y : " + positionY + System.getProperty("line.separator") + "width : " + width + System.getProperty("line.separator") + "height : " + height;
        }
    }

    /**
     * A null WindowManager is routed into the catch, so the reference is cleared even when removal
     * fails and a later call can create a new overlay.
     */
    private void removeDebugOverlay() {
        if (debugOverlayView == null) {
            SydalioLog.logDebug("Overlay is not active! Can't remove!");
            return;
        }
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                throw new Exception();
            }
            wm.removeView(debugOverlayView);
        } catch(Exception e) {
            SydalioLog.logDebug("Error removing overlay : %s", e);
            // nothing to do...
        }
        debugOverlayView = null;
        SydalioLog.logDebug("Removed Overlay!");
    }


    /**
     * The reference is cleared even if removeView fails, so toggleOverlay will create a fresh
     * overlay next time.
     */
    private void removeOverlay() {
        if (draftMenuView == null) {
            SydalioLog.logDebug("Overlay is not active! Can't remove!");
            return;
        }
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                throw new Exception();
            }
            wm.removeView(draftMenuView);
        }
        catch(Exception e){
            SydalioLog.logDebug("Error removing overlay : %s",e);
            // nothing to do...
        }
        draftMenuView = null;
        SydalioLog.logDebug("Removed Overlay!");
    }

    /**
     * With no stored timestamp (default -1), a send is always due. Otherwise it is due when month
     * or year differ, so the same month one year later still counts as new.
     */
    private boolean shouldSendMau() {
        long lastMAU  = ALDeviceUtil.preferences.getLong("SydalioLastMAU",-1L);
        if (lastMAU < 0){
            return true;
        }

        Calendar calLastMAU = Calendar.getInstance();
        calLastMAU.setTimeInMillis(lastMAU);

        Calendar calCurrMAU = Calendar.getInstance();

        boolean result = (calLastMAU.get(Calendar.MONTH) != calCurrMAU.get(Calendar.MONTH) || calLastMAU.get(Calendar.YEAR) != calCurrMAU.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so the logged months run from 0 to 11.
        SydalioLog.logDebug("should send Mau now month: %s last month: %s , result : %s", calCurrMAU.get(Calendar.MONTH),calLastMAU.get(Calendar.MONTH), result);

        return result;
    }

    /**
     * Returns true when an overlay was created and false when an existing one was removed.
     */
    private boolean toggleOverlay() {
        if (draftMenuView != null) {
            removeOverlay();
            return false;
        }
        createDraftOverlay();
        return true;
    }

    public AlertDialog.Builder localizeDialogMessage(AlertDialog.Builder dialogbuilder,int resId){
        return dialogbuilder.setMessage(translateResource(resId, null));
    }

    /**
     * Returns null instead of the builder if translating or setting the button throws, so chained
     * calls on the result need a null check.
     */
    public AlertDialog.Builder localizeDialogNegativeButton(AlertDialog.Builder dialogbuilder, int resId, DialogInterface.OnClickListener listener){
        try {
            return dialogbuilder.setNegativeButton( translateResource(resId,  null), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public MenuInflater createMenuInflater(Context context, MenuInflater original){
        initContext(context);
        return new LocalizingMenuInflater(context ,original);
    }

    public MenuInflater wrapMenuInflater(MenuInflater original){
        return new LocalizingMenuInflater(context,original);
    }

    public androidx.appcompat.app.AlertDialog.Builder localizeAppCompatDialogMessage(androidx.appcompat.app.AlertDialog.Builder builder, int resId) {
        return builder.setMessage(translateResource(resId,  null));
    }

    /**
     * Returns null on failure rather than the builder; callers chaining on it must handle null.
     */
    public androidx.appcompat.app.AlertDialog.Builder localizeAppCompatDialogNegativeButton(androidx.appcompat.app.AlertDialog.Builder dialogbuilder, int resId, DialogInterface.OnClickListener listener){
        try {
            return dialogbuilder.setNegativeButton(translateResource(resId,  null), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public MaterialAlertDialogBuilder localizeMaterialDialogMessage(MaterialAlertDialogBuilder dialogbuilder, int resId){
        return dialogbuilder.setMessage(translateResource(resId,  null));
    }

    /**
     * Returns null on failure rather than the builder; callers chaining on it must handle null.
     */
    public MaterialAlertDialogBuilder localizeMaterialDialogNegativeButton(MaterialAlertDialogBuilder dialogbuilder, int resId, DialogInterface.OnClickListener listener){
        try {
            return dialogbuilder.setNegativeButton( translateResource(resId,  null), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for any action other than the six listed.
     */
    public String getMotionActionName(int eventAction) {
        String result = null;
        switch (eventAction) {
            case MotionEvent.ACTION_UP:
                result = "ACTION_UP";
                break;
            case MotionEvent.ACTION_DOWN:
                result = "ACTION_DOWN";
                break;
            case MotionEvent.ACTION_MOVE:
                result = "ACTION_MOVE";
                break;
            case MotionEvent.ACTION_CANCEL:
                result = "ACTION_CANCEL";
                break;
            case MotionEvent.ACTION_POINTER_UP:
                result = "ACTION_POINTER_UP";
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                result = "ACTION_POINTER_DOWN";
                break;
        }
        return result;
    }

    /**
     * Resource id 0 logs a warning and returns null. Until settings are loaded, or while disabled,
     * the plain system string is returned.
     */
    public String translateResource(int resourceId, String defaultValue) {
        if (resourceId == 0) {
            SydalioLog.logWarn("A null key was used: " + defaultValue);
            return null;
        }
        if (database.settingsLoaded && enabled) {
            return getTranslation(resources.getResourceEntryName(resourceId),
                    defaultValue,
                    resourceId);
        } else {
            return resources.getString(resourceId);
        }
    }

    public String translatePluralResource(int resId, String key, int count, Object... formatArgs){
        if (database.settingsLoaded && enabled) {
            String value = translatePluralText(resources.getResourceEntryName(resId),
                    key,
                    resId,
                    PluralRules.pluralForDevice(count),
                    formatArgs);
            // A translation equal to the resource entry name is treated as not found, so the
            // system quantity string is used instead.
            if (resources.getResourceEntryName(resId).equals(value)) {
                return this.resources.getQuantityString(resId, count, formatArgs);
            } else {
                return value;
            }
        }
        else {
            return this.resources.getQuantityString(resId, count, formatArgs);
        }
    }

    /**
     * Unlike translatePluralResource, there is no system fallback here; the text is resolved only
     * by translatePluralText.
     */
    public String translatePluralRuleResource(int resId, String key, Sydalio.PluralRule quantity, Object... formatArgs){
        if (resId == 0) {
            SydalioLog.logWarn("A null key was used: " + key);
            return null;
        }
        return this.translatePluralText(resources.getResourceEntryName(resId),
                key,
                resId,
                quantity,
                formatArgs);
    }

    /**
     * Id 0 returns null. Without loaded settings, or while disabled, the system string is
     * formatted with formatArgs.
     */
    public String translateFormattedResource(int resId, String key, Object... formatArgs) {
        if (resId == 0) {
            SydalioLog.logWarn("A null key was used: " + key);
            return null;
        }
        if (database.settingsLoaded && enabled) {
            return translateFormattedText(resources.getResourceEntryName(resId), key,  resId, formatArgs);
        } else {
            return resources.getString(resId, formatArgs);
        }
    }

    /**
     * Returns "id: <id>" (e.g. "id: 5") when obj is null or the reflective call fails. Reflection
     * errors are swallowed.
     */
    public String getQuantityStringFrom(Object obj, int id, int count) {
        String returnValue = "id: " + id;
        if (obj == null) {
           // do nothing return Id
        } else if (obj instanceof  Resources) {
            Resources resources = (Resources) obj;
            returnValue = resources.getQuantityString(id, count);
        } else {
            // fall back to reflection
            try {
                Class theClass = obj.getClass();
                Method method = theClass.getMethod("getQuantityString", int.class, int.class);
                returnValue = (String) method.invoke(obj, id, count);
            } catch (Exception exception) {
                //do nothing return Id
            }
        }
        return returnValue;
    }

    /**
     * Same fallback as getQuantityStringFrom, but the reflective lookup needs
     * getQuantityString(int, int, Object[]).
     */
    public String getQuantityStringWithArgsFrom(Object obj, int id, int count, Object... formatArgs) {
        String returnValue = "id: " + id;
        if (obj == null) {
            // do nothing return Id
        } else if (obj instanceof  Resources) {
            Resources resources = (Resources) obj;
            returnValue = resources.getQuantityString(id, count, formatArgs);
        } else {
            // fall back to reflection
            try {
                Class theClass = obj.getClass();
                Method method = theClass.getMethod("getQuantityString", int.class, int.class, Object[].class);
                returnValue = (String) method.invoke(obj, id, count, formatArgs);
            } catch (Exception exception) {
                //do nothing return Id
            }
        }
        return returnValue;
    }

    /**
     * Context is checked before Resources and Fragment. Any other object must have a public
     * getString(int, Object[]), or "id: <id>" is returned.
     */
    public String getStringFrom(Object obj, int id, Object... formatArgs) {
        String returnValue = "id: " + id;
        if (obj == null) {
            // do nothing return Id
        } else if (obj instanceof  Context) {
            Context context = (Context) obj;
            returnValue = context.getString(id,formatArgs);
        } else if (obj instanceof  Resources) {
            Resources resources = (Resources) obj;
            returnValue = resources.getString(id,formatArgs);
        } else if (obj instanceof  Fragment) {
            Fragment f = (Fragment) obj;
            returnValue = f.getString(id,formatArgs);
        } else {
            // fall back to reflection
            try {
                Class theClass = obj.getClass();
                Method method = theClass.getMethod("getString", int.class, Object[].class);
                returnValue = (String) method.invoke(obj, id, formatArgs);
            } catch (Exception exception) {
                //do nothing return Id
            }
        }
        return returnValue;
    }

    public String translateText(String key, String defaultValue) {
        return getTranslation(key, defaultValue, -1);
    }

    /**
     * A null key logs a warning and returns null. In show-id mode the bracketed plural key itself
     * is returned.
     */
    public String translatePluralText(String key, String defaultValue, int resId, Sydalio.PluralRule quantity, Object... formatArgs){
        if (key == null) {
            SydalioLog.logWarn("A null key was used: " + defaultValue);
            return null;
        }
        if (database.settingsLoaded && enabled) {
            String returnValue;
            // The plural form is looked up under key plus the rule name in brackets, so "apples"
            // becomes "apples[<name>]". A result equal to that bracketed key is treated as not
            // found, and the plain key is tried instead.
            String pluralizedKey =  key + "[" + pluralNames.get(quantity) + "]";
            if (showIdMode) returnValue = pluralizedKey;
            else {
                returnValue = translateFormattedText(pluralizedKey, defaultValue, -1, formatArgs);
                if (returnValue.equals(pluralizedKey)) {
                    returnValue = translateFormattedText(key, defaultValue, -1, formatArgs);
                }
            }
            return returnValue;
        } else {
            return getLocalString(key, resId);
        }
    }

    /**
     * In show-id mode the key is returned unchanged and formatArgs are ignored.
     */
    public String translateFormattedText(String key, String defaultValue, int resId, Object... formatArgs) {
        if (key == null) {
            SydalioLog.logWarn("A null key was used: " + defaultValue);
            return null;
        }
        String returnValue;
        if (showIdMode) returnValue = key;
        else if (database.settingsLoaded && enabled) {
            returnValue = getTranslation(key, defaultValue, resId);

            // (i) check if there are formatArgs, and variables. Than we do our own substitution as the translation might have totally different string
            boolean defaultFormatFirstTime = true;

            //check for all arguments if there is one that is a map of string, string
            //it is impossible to sort out if the map is <string,string> or <string,object> at runtime thanks to type erasure
            // we assume that we have a <string,string> so we use this as variable replacement.
            try {
                // A single non-empty Map argument switches to variable replacement, and
                // String.format is then skipped. Any other arguments, including several maps, go
                // through String.format.
                if (formatArgs.length == 1 && formatArgs[0] != null && formatArgs[0] instanceof Map) {
                    Map hash = (Map)formatArgs[0];
                    //check if hashmap has values
                    if (hash.size() > 0) {
                        defaultFormatFirstTime = false;
                        returnValue = replaceVariables(returnValue, hash);
                    }
                }
            } catch(Exception e) {
                // we ignore any errors that arrise when trying to cast the object. It was not a map<string,string>
            }

            // (ii) format remaining string's formatArgs
            try {
                // we dont do it first when we did the replacement of variables.
                if(defaultFormatFirstTime && formatArgs.length > 0) {
                    returnValue = String.format(ALDeviceUtil.getPrimaryLocale(resources), returnValue, formatArgs);
                }
            } catch (Exception e) {
                SydalioLog.logError("Error 160 - Error formatting string: %s", (Object)e.getLocalizedMessage(), e);
            }
        } else{
            return getLocalString(key, resId);
        }
        return returnValue;
    }

    /**
     * Each value is replaced by the cached translation for its language, kept when nothing is
     * cached, or dropped. For example, if "Hallo" is cached, "Hello" becomes "Hallo". If nothing
     * is cached, "Hello" stays "Hello" and can be reported as missing. If the value is empty and
     * nothing is cached, the key is removed. Until settings are loaded, data is returned
     * unchanged.
     */
    public HashMap<String,HashMap<String,String>> applyTranslations(HashMap<String,HashMap<String,String>> data, boolean sendMissingSystemLanguage) {

        if (!database.settingsLoaded) {
            return data;
        }
        for (HashMap.Entry<String, HashMap<String, String>> languageEntries : data.entrySet()) {
            String language = languageEntries.getKey();

            ArrayList<String> marks = new ArrayList<String>();
            for (HashMap.Entry<String, String> mapEntry : languageEntries.getValue().entrySet()) {
                String key = mapEntry.getKey();
                String englishValue = mapEntry.getValue();
                String newValue = getLocalizedString(key, -1, language);

                if(newValue == null) {
                    // nothing found in cache, means not translated
                    if (englishValue != null) {
                        if (sendMissingSystemLanguage) {
                            storeMissingEntry(language,key,englishValue);
                        }
                        newValue = "";
                    }
                }

                // A null cache result with a non-null value was turned into "" above, so both
                // cases meet here. Only a null or empty value with no translation leads to
                // removal.
                if ((newValue == null || newValue.length() == 0)) {
                    if (englishValue != null && englishValue.length() != 0) {
                        if (sendMissingSystemLanguage) {
                            storeMissingEntry(language,key,englishValue);
                        }
                    } else {
                        // database value was changed to empty - delete.
                        marks.add(key);
                        englishValue = newValue;
                    }
                } else {
                    englishValue = newValue;
                }
                mapEntry.setValue(englishValue);
            }

            // Keys are removed only after the entry loop, because removing them while iterating
            // the entry set would throw ConcurrentModificationException.
            for(String key : marks) {
                HashMap<String, String> map = data.get(languageEntries.getKey());
                if (map != null) {
                    map.remove(key);
                }
            }
        }
        return data;
    }

    public void localizeBottomNavigationMenu(int menuId, Menu menu) {
        SydalioLog.logInfo("localize BottomNavigationMenu!");
        localizeMenu(menuId,menu, false);
    }

    /**
     * Submenus are passed the same menuId, so their items are looked up under the parent menu's
     * key.
     */
    public void localizeMenu(int menuId, Menu menu, boolean rootMenu) {
        if(rootMenu) SydalioLog.logInfo("localize Menu!");
        String menuKey = resources.getResourceEntryName(menuId);
        boolean isInlineEditorMode = database.settingsLoaded;

        final int N = menu.size();
        for (int index = 0; index < N; index++) {
            MenuItem item = menu.getItem(index);
            // Items without a positive id cannot be resolved to a resource name, so they are
            // skipped with a warning.
            if(item.getItemId() > 0){
                String menuItemKey = resources.getResourceEntryName(item.getItemId());

                if (menuItemKey == null) {
                    SydalioLog.logError("Could not find menuId!");
                }
                MenuModel information = ALDeviceUtil.settings.findMenuItem(menuKey, menuItemKey);
                if (information == null) {
                    SydalioLog.logError("Could not find menu metadata for: " + menuKey + " with id: " + menuItemKey);
                } else {
                    String title = information.getMenuTitle();
                    String actionTitle = information.getTitleCondensed();
                    if (title != null) {
                        // Translations fall back to "" rather than null when nothing is found.
                        item.setTitle(translateText(title, ""));
                    }
                    if (actionTitle != null) {
                        item.setTitleCondensed(translateText(actionTitle, ""));
                    }
                }
                if (item.hasSubMenu()) {
                    localizeMenu(menuId, item.getSubMenu(), false);
                }
            } else {
                SydalioLog.logWarn("Menu item with title : '%s' has no id! Sydalio can translate menus only if each item has a different id - rebuild your project and review your gradle logs or Sydalio documentation.", item.getTitle());
            }
        }
    }

    /**
     * Preference metadata is found by the group's resource name plus each preference's key.
     */
    public void localizePreferenceGroup(int groupId, PreferenceGroup preferenceGroup) {
        for (int i = 0; i < preferenceGroup.getPreferenceCount(); ++i) {
            Preference preference = preferenceGroup.getPreference(i);
            if (preference instanceof PreferenceGroup) {
                PreferenceGroup prefGroup = (PreferenceGroup) preference;
                localizePreferenceGroup(groupId, prefGroup);
            }
            String menuKey = resources.getResourceEntryName(groupId);
            String menuItemKey = preference.getKey();

            PreferenceModel information = ALDeviceUtil.settings.findPreference(menuKey, menuItemKey);

            if (information != null) {
                if (information.getTitle() != null)
                    preference.setTitle(translateText(information.getTitle(), null));
                if (information.getSummary() != null)
                    preference.setSummary(translateText(information.getSummary(), null));

                if (preference instanceof DialogPreference) {
                    DialogPreference dialogPreference = (DialogPreference) preference;
                    if (information.getDialogMessage() != null)
                        dialogPreference.setDialogMessage(translateText(information.getDialogMessage(), null));
                    if (information.getDialogTitle() != null)
                        dialogPreference.setDialogTitle(translateText(information.getDialogTitle(), null));
                    if (information.getNegativeButtonText() != null)
                        dialogPreference.setNegativeButtonText(translateText(information.getNegativeButtonText(), null));
                    if (information.getPositiveButtonText() != null)
                        dialogPreference.setPositiveButtonText(translateText(information.getPositiveButtonText(), null));

                    // Entries are replaced by the string array named in the metadata; entry values
                    // are left unchanged.
                    if (dialogPreference instanceof ListPreference) {
                        ListPreference listPreference = (ListPreference) dialogPreference;
                        if (information.getEntries() != null) {
                            CharSequence[] values = getStringArrayByKey(information.getEntries());
                            listPreference.setEntries(values);
                        }
                    } else if (dialogPreference instanceof MultiSelectListPreference) {
                        MultiSelectListPreference listPreference = (MultiSelectListPreference) dialogPreference;
                        String entries = information.getEntries();
                        if (entries != null) {
                            CharSequence[] values = getStringArrayByKey(entries);
                            listPreference.setEntries(values);
                        }
                    }
                } else if (preference instanceof TwoStatePreference) {
                    TwoStatePreference twoStatePreference = (TwoStatePreference) preference;
                    if (information.getSummaryOn() != null)
                        twoStatePreference.setSummaryOn(translateText(information.getSummaryOn(), null));
                    if (information.getSummaryOff() != null)
                        twoStatePreference.setSummaryOff(translateText(information.getSummaryOff(), null));

                    if (twoStatePreference instanceof SwitchPreference) {
                        SwitchPreference switchPref = (SwitchPreference) twoStatePreference;
                        if (information.getSwitchTextOn() != null)
                            switchPref.setSwitchTextOn(translateText(information.getSwitchTextOn(), null));
                        if (information.getSwitchTextOff() != null)
                            switchPref.setSwitchTextOff(translateText(information.getSwitchTextOff(), null));
                    }
                }
                if (preference instanceof PreferenceGroup) {
                    PreferenceGroup prefGroup = (PreferenceGroup) preference;
                    localizePreferenceGroup(groupId, prefGroup);
                }
            } else {
                SydalioLog.logWarn("Preference item with title : '%s' has no key! Sydalio can translate preferences only if each item has a different key - rebuild your project and review your gradle logs or Sydalio documentation.", preference.getTitle());
            }
        }
    }

    /**
     * Anything that is not a PreferenceGroup, including null, goes down the support-preference
     * path.
     */
    public void localizePreferences(int groupId, Object preferenceGroup) {
        if (preferenceGroup instanceof PreferenceGroup) {
            SydalioLog.logInfo("localize Preferences!");
            localizePreferenceGroup(groupId, (PreferenceGroup) preferenceGroup);
        } else {
            SydalioLog.logInfo("localize SupportPreferences!");
            localizeSupportPreferences(groupId, preferenceGroup);
        }
    }

    public void localizeActivity(Activity activity) {
        new CountdownTimer(0L, this).startFor(activity);
    }

    // Localizes the toolbar title from the activity label, falling back to the application label,
    // and tags the title view with the resource key.
    @RequiresApi(21)
    public void localizeActionBar(Activity act, Toolbar title) {
        // Any failure here is logged and leaves the toolbar as it is.
        try {
            int labelId = -1;
            View child = title.getChildAt(0);
            if (child == null) return;
            //let's simply assume the first child of the title is the title view.
            if (child.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) != null) {
                // we already set the original id, lets not do it again.
                return;
            }
            try {
                // Retrieve the info about the activity.
                ActivityInfo info = act.getPackageManager().getActivityInfo(act.getComponentName(), 0);
                labelId = info.labelRes;
            } catch (Exception ex) {
                // silently fail
            }
            // labelRes 0 means the activity has no own label resource, so the application label is
            // tried next.
            if (labelId <= 0) {
                // if we got 0 for the title id, lets try to get the appname.
                ApplicationInfo appinfo;
                try {
                    // Retrieve the info about the application.
                    appinfo = act.getPackageManager().getApplicationInfo(act.getPackageName(), 0);
                    labelId = appinfo.labelRes;
                } catch (Exception e) {
                    // silently fail
                }
            }
            // With no label resource at all, the title is left untouched and no tag is set.
            if (labelId <= 0) {
                return;
            }

            setActivityTitle(act, labelId);
            //tagging this to not translate it in the webtool
            if (child instanceof TextView) {
                String key = context.getResources().getResourceEntryName(labelId);
                child.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, key);
            }
        } catch (Exception ex) {
            SydalioLog.logError("Sydalio: setNativeActionBar failed. ", ex);
        }
    }
}

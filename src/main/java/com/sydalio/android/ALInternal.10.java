package com.sydalio.android;

import app.sydalio.LocalizingMenuInflater;
import app.sydalio.PreferenceModel;
import app.sydalio.WebViewLocalizer;
import app.sydalio.SydalioLog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.HandlerThread;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ALInternal {
    public Context context;
    public ALDatabase db = new ALDatabase(null);
    public CountdownTimer activityTracker;
    public ALDeviceUtil deviceUtil;
    public Resources resources;
    public String baseUrl = "https://sdkapicdn.sydalio.com";
    public String apiKey = null;
    public boolean showIdMode = false;
    public boolean draftMode = false;
    public boolean debugLogging = false;
    public HandlerThread handlerThread = null;
    public boolean enabled = true;
    public ViewGroup draftMenuView = null;
    public List<GestureListener> gestureListeners = new ArrayList<>();
    public List<ScreenshotCallback<Object>> screenshotCallbacks = new ArrayList<>();
    public List<String> pendingKeys;

    public interface GestureListener {
        boolean isGestureMatched();
        void onTouch(MotionEvent e);
    }


    public void onTouchEvent(MotionEvent e, Activity activity) {
        // Until settings are loaded and draft mode is allowed, touches are ignored completely, and
        // gesture listeners are not fed either.
        if(!db.settingsLoaded || !isDraftModeAllowed()){
            return;
        }
        // ACTION_MASK removes the pointer index bits, so ACTION_POINTER_DOWN matches no matter
        // which finger went down.
        switch ((e.getAction() & MotionEvent.ACTION_MASK)) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // the timer starts only while the required number of fingers touches the screen
                int fingerCount = ALDeviceUtil.isEmulator() ? 1 :  4;
                if (e.getPointerCount() == fingerCount) {
                    if (!activityTracker.running) {
                        activityTracker.startFor(activity);
                    }
                }
                break;
            // Lifting any single finger stops the timer, so the required fingers must stay down
            // together for the whole countdown.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                activityTracker.stop();
                break;
        }

        for (int i = 0; i < gestureListeners.size(); i++) {
            GestureListener gl = gestureListeners.get(i);
            gl.onTouch(e);
            if (gl.isGestureMatched()) {
                // screenshotCallbacks is read by the same index as gestureListeners, so both lists
                // must stay the same length and in the same order. A listener at index i fires the
                // callback at index i whenever its gesture matches.
                screenshotCallbacks.get(i).execute(null);
            }
        }
    }

    public void localizeHint(View view, int id) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence hint = text.getHint();
            text.setHint(translateResource(id, hint != null ? hint.toString() : ""));
        } else {
            try {
                // This path reaches any view with getHint and setHint methods. A null hint or a
                // missing method ends in the catch, which returns before the tag below is set.
                CharSequence hint = (CharSequence) view.getClass().getMethod("getHint").invoke(view);
                view.getClass().getMethod("setHint", CharSequence.class)
                        .invoke(view, translateResource(id, hint.toString()));
            } catch (Exception e) {
                SydalioLog.logWarn("Error localizing view (hint) : %s", e.toString());
                e.printStackTrace();
                return;
            }

        }
        // The tag records the resource entry name, not the numeric id, so the string key can be
        // matched later.
        view.setTag(R.id.SYDALIO_HINT_STRINGID_KEY, resources.getResourceEntryName(id));
    }

    public void applyWebViewLocalization(WebView view) {
        WebViewLocalizer.localize(view);
    }

    public void localizeText(TextView textView, int id) {
        CharSequence text = textView.getText();
        textView.setText(translateResource(id, text != null ? text.toString() : ""));
        textView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, resources.getResourceEntryName(id));
    }

    public void localizeTextWithType(TextView textView, int id, TextView.BufferType type) {
        CharSequence text = textView.getText();
        textView.setText(translateResource(id, text != null ? text.toString() : ""), type);
        textView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, resources.getResourceEntryName(id));
    }

    @RequiresApi(21)
    public void localizeSupportToolbarSubtitle(Toolbar toolbar, Object subtitle) {
        try {
            // Child 1 is taken as the subtitle view. It gets the key tag only when it is a
            // TextView.
            View toolbarTextView = toolbar.getChildAt(1);
            if (subtitle instanceof Integer) {
                int id = (int)subtitle;
                toolbar.setSubtitle(translateResource(id, ""));
                if (toolbarTextView instanceof TextView) {
                    toolbarTextView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, context.getResources().getResourceEntryName(id));
                }
            } else if (subtitle instanceof CharSequence) {
                toolbar.setSubtitle((CharSequence)subtitle);
            }
        } catch (Exception e) {
            SydalioLog.logError("Sydalio: setActionBarSubtitle failed. ", e);
        }
    }

    public void localizeSupportActionBar(AppCompatActivity activity, androidx.appcompat.widget.Toolbar toolbar) {
        try {
            View toolbarTextView = toolbar.getChildAt(0);
            if (toolbarTextView == null) return;

            // A title view that already carries a string-key tag is skipped, so the label lookup
            // runs only once per toolbar view.
            if (toolbarTextView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) != null) return;

            // The activity's label comes first, then the application's label. A labelRes of 0
            // means the label is not a string resource, so nothing can be localized and the method
            // returns.
            int id = -1;
            try {
                id = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).labelRes;
            } catch (Exception ignored) {
            }

            if (id <= 0) {
                try {
                    id = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0).labelRes;
                } catch (Exception ignored) {
                }
            }
            if (id <= 0) return;
            setActivityTitle(activity, Integer.valueOf(id));
            if (toolbarTextView instanceof TextView) {
                toolbarTextView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, context.getResources().getResourceEntryName(id));
            }

        } catch (Exception e) {
            SydalioLog.logError("Sydalio: setSupportActionBar failed. ", e);
        }
    }

    public void localizeSupportActionBarSubtitle(androidx.appcompat.widget.Toolbar toolbar, Object subtitle) {
        try {
            View toolbarTextView = toolbar.getChildAt(1);
            if (subtitle instanceof Integer) {
                int id = (int)subtitle;
                toolbar.setSubtitle(translateResource(id, ""));
                if (toolbarTextView instanceof TextView) {
                    toolbarTextView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, context.getResources().getResourceEntryName(id));
                }
            } else if (subtitle instanceof CharSequence) {
                toolbar.setSubtitle((CharSequence)subtitle);
            }
        } catch (Exception e) {
            SydalioLog.logError("Sydalio: setSupportActionBarSubtitle failed. ", e);
        }
    }

    public void localizeMenu(Object inflater, int resId, Menu menu) {
        // Items are localized here only when the inflater is not a LocalizingMenuInflater.
        boolean isLocalizingMenuInflater = inflater instanceof LocalizingMenuInflater;

        if (!isLocalizingMenuInflater) {
            localizeMenuItems(resId, menu);
        }
    }

    public void localizeResourceObject(Object fragment, int resId, Object preferencesObj) {
        if (fragment instanceof Context) {
            // An Activity is replaced by its application context before initContext. Other
            // Contexts are passed on as they are, and non-Context objects skip initialization.
            initContext((Context)(fragment instanceof Activity ? ((Activity) fragment).getApplicationContext() : fragment));
        }
        localizePreferences(resId, preferencesObj);
    }

    public void localizeActionBar(Object parentObject, Object toolbar) {
        if (toolbar instanceof androidx.appcompat.widget.Toolbar && parentObject instanceof AppCompatActivity) {
            localizeSupportActionBar((AppCompatActivity)parentObject, (androidx.appcompat.widget.Toolbar)toolbar);
        } else if (toolbar instanceof Toolbar && parentObject instanceof Activity) {
            localizeNativeActionBar((Activity)parentObject, (Toolbar)toolbar);
        }
    }

    public void captureScreenshot(String screenTag, List<String> tags, boolean animated, ScreenshotCallback<Boolean> callback) {
         captureScreenshotTagged(screenTag, tags, animated, null, callback);
    }

    public void captureScreenshotTagged(String screenTag, List<String> tags, boolean animated, String methodTag, ScreenshotCallback<Boolean> callback) {
        SydalioLog.logDebug("captureScreenshot called with parameters screenTag: %s",screenTag);
        // The capture runs only when a debugger is attached, in draft mode, under a test runner,
        // or with the Flutter plugin present. Otherwise it logs and returns without calling the
        // callback.
        if(!ALDeviceUtil.isDebuggerAttached() && !isDraftMode() && !ALDeviceUtil.isTestRunner() && !ALDeviceUtil.isFlutterPluginPresent()){
            SydalioLog.logError("captureScreenshot can only be executed in draft mode or debug mode or while running UITests!");
            return;
        }

        performScreenshotCapture(screenTag, tags, animated,methodTag, callback);
    }

    public synchronized void localizeAll(final List<String> tags, final List<String> screenTags, final SydalioCallback callback) {
        if (this.apiKey != null) {
            final ALInternal self = this;
            update(tags, screenTags, this.apiKey, new SydalioCallback() {
                @Override
                public void onLocalizeFinished(boolean success) {
                    // If the update with the API key fails, localization is retried against this
                    // instance's base URL, and the caller's callback gets that result. On success
                    // the callback is told true directly.
                    if (!success) {
                        ALInternal.localize(self, tags, screenTags, ALInternal.getBaseUrlOf(self), callback);
                    } else if (callback != null) {
                        callback.onLocalizeFinished(true);
                    }
                }
            });

        } else {
            update(tags, screenTags, baseUrl, callback);
        }
    }

    public boolean toggleDraftMenu(Boolean draftMenu){
        if (!this.isDraftMode()) {
            SydalioLog.logWarn("The DraftMenu can only be shown in draftMode!");
            return false;
        }
        // This returns false only outside draft mode. An existing overlay is only ever removed
        // here, so a second request to show it does not create another one.
        Boolean showMenu = draftMenu;
        if (draftMenuView != null) {
            if(!showMenu) {
                removeOverlay();
            }
            return true;
        }
        if(showMenu){
            createDraftOverlay();
        }
        return true;
    }

    public String[] getStringArrayFromObject(Object argument, int id) {
        // The placeholder, for example "id: = 5" for id 5, is returned when the argument is null
        // or the reflective call fails.
        String[] text = new String[]{"id: = " + id};
        if (argument == null) {
            return text;
        }
        //Resources
        if (argument instanceof Resources) {
            text = ((Resources) argument).getStringArray(id);
        }

        // any other object: call its getStringArray(int) by reflection
        else {
            try {
                text = (String[])argument.getClass().getMethod("getStringArray", int.class).invoke(argument, id);
            } catch (Exception ignored) {
            }
        }
        return text;
    }

    public String[] getLocalizedArray(String arrayId, int id) {
        if (db.settingsLoaded && enabled) {
            String[] text = null;
            List<String> textList = new ArrayList<String>();
            final String deviceLocale = ALDeviceUtil.languageTag;
            String shortLocale = ALDeviceUtil.shortLanguage;
            String baseLocale = db.baseLanguage;
            // Locales are tried in this order: the full device tag, then zh-Hant for zh-Hant-HK
            // (through languageMap if it has an entry), then the short language, then the base
            // language.
            List<String> locales = new ArrayList<String>();
            locales.add(deviceLocale);
            if (deviceLocale.equals("zh-Hant-HK")) {
                //map zh-Hant-HK to zh-Hant
                if (ALDeviceUtil.languageMap.containsKey("zh-Hant")) {
                    locales.add(ALDeviceUtil.languageMap.get("zh-Hant"));
                } else {
                    locales.add("zh-Hant");
                }
            }
            locales.add(shortLocale);
            locales.add(baseLocale);
            //check if current locale is good, if not check shortLocale, if not check the base language
            outerLoop:
            for (String langToTry : locales) {
                int i = 0;
                boolean isEmpty = true;
                while (true) {
                    // Array elements are stored as separate keys named arrayId[0], arrayId[1], and
                    // so on. They are read until the first index with no value. For example, keys
                    // planets[0] to planets[2] give a three-element array, and the lookup of
                    // planets[3] ends the loop.
                    String key = arrayId + "[" + i + "]";
                    String txt = getStringWithLanguage(key, -1, langToTry, false);
                    if (txt != null && txt.startsWith("@string/")) {
                        txt = translateText(txt.substring("@string/".length()), null);
                    }
                    if (txt != null) {
                        textList.add(txt);
                        if (!txt.isEmpty()) {
                            isEmpty = false;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                //done localizing
                if (textList.size() != 0 && !isEmpty) {
                    text = textList.toArray(new String[0]);
                    break outerLoop;
                } else {
                    textList.clear();
                }
            }
            // If no locale yields a usable array, the app's own resources are used, with the id
            // looked up by name when the caller passed 0 or less. When neither source has the
            // array, NotFoundException is thrown.
            if (text == null) {
                if (id <= 0) {
                    id = resources.getIdentifier(arrayId, "array", context.getPackageName());
                }
                if (id > 0) {
                    text =  resources.getStringArray(id);
                } else {
                    throw new Resources.NotFoundException("Could not find array for '" + arrayId + "'!");
                }
            }
            // showIdMode keeps the array length but replaces every element with its key name, so
            // each entry shows which key it came from.
            if (showIdMode) {
                String[] result = new String[text.length];
                for (int i = 0, l = text.length; i < l; i++) {
                    result[i] = arrayId + "[" + i + "]";
                }
                return result;
            }
            return text;
        }
        // This returns null while settings are not loaded or localization is disabled, so callers
        // must handle that case.
        return null;
    }

    public AlertDialog.Builder setDialogTitle(AlertDialog.Builder builder, int titleId) {
        return builder.setTitle(translateResource(titleId, null));
    }

    public AlertDialog.Builder setDialogNeutralButton(AlertDialog.Builder builder, int buttonId, DialogInterface.OnClickListener onClickListener) {
        try {
            // On any exception this returns null instead of the builder, so chained calls on the
            // result need a null check.
            return builder.setNeutralButton(translateResource(buttonId, null), onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public androidx.appcompat.app.AlertDialog.Builder setCompatDialogTitle(androidx.appcompat.app.AlertDialog.Builder builder, int titleId) {
        return builder.setTitle(translateResource(titleId, null));
    }

    public androidx.appcompat.app.AlertDialog.Builder setCompatDialogNeutralButton(androidx.appcompat.app.AlertDialog.Builder builder, int buttonId, DialogInterface.OnClickListener onClickListener) {
        try {
            // On any exception this returns null instead of the builder, so chained calls on the
            // result need a null check.
            return builder.setNeutralButton(translateResource(buttonId, null), onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public MaterialAlertDialogBuilder setMaterialDialogTitle(MaterialAlertDialogBuilder builder, int titleId) {
        return builder.setTitle(translateResource(titleId, null));
    }

    public MaterialAlertDialogBuilder setMaterialDialogNeutralButton(MaterialAlertDialogBuilder builder, int buttonId, DialogInterface.OnClickListener onClickListener) {
        try {
            // On any exception this returns null instead of the builder, so chained calls on the
            // result need a null check.
            return builder.setNeutralButton(translateResource(buttonId, null), onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getStringFromObject(Object context, int id) {
        // The placeholder, for example "id: 5", is returned for a null argument or when the
        // reflective getString call fails.
        String text = "id: " + id;
        if (context == null) {
            return text;
        }
        //Context
        if (context instanceof Context) {
            text = ((Context) context).getString(id);
        }
        // Resources
        else if (context instanceof Resources) {
            text = ((Resources) context).getString(id);
        }
        // Fragment
        else if (context instanceof Fragment) {
            text = ((Fragment) context).getString(id);
        }
        // any other object: call its getString(int) by reflection
        else {
            try {
                text = (String)context.getClass().getMethod("getString", int.class).invoke(context, id);
            } catch (Exception ignored) {
            }
        }
        return text;
    }

    public void localizeMenuItems(int resId, Menu menu) {
        localizeMenuResource(resId, menu, true);
    }

    public void localizePreferenceGroup(int resId, Object fragment) {
        SydalioLog.logDebug("Preferences class full name : %s", fragment.getClass().getSimpleName());
        // Preferences are accessed only by reflection and class-name checks, so this method is not
        // tied to a specific preference library's types.
        if (!ALDeviceUtil.hasClassNamed(fragment.getClass(), "PreferenceGroup")) {
            throw new IllegalArgumentException("Parameter has to extend PreferenceGroup!");
        }
        try {
            final Method getPreferenceCount = fragment.getClass().getMethod("getPreferenceCount");
            final Method getPreference = fragment.getClass().getMethod("getPreference", int.class);

            // get preferences count
            final int preferencesSize = ((Integer)getPreferenceCount.invoke(fragment)).intValue();
            SydalioLog.logDebug("%s preferences elements found", preferencesSize);

            // iterate through preferences
            for (int i = 0; i < preferencesSize; i++) {
                final Object preference = getPreference.invoke(fragment, i);
                final String preferenceClassName = preference.getClass().getSimpleName();
                if (ALDeviceUtil.hasClassNamed(preference.getClass(), "PreferenceGroup")) {
                    SydalioLog.logDebug("extends preferenceGroup!");
                    // Nested groups are localized before this item's own title and summary are
                    // set.
                    localizePreferenceGroup(resId, preference);
                }
                final String preferenceKey = (String) preference.getClass().getMethod("getKey").invoke(preference);
                final String preferenceTitle = (String) preference.getClass().getMethod("getTitle").invoke(preference);
                // The model is found by the entry name of the XML resource plus the item's key.
                // Items without a matching model keep their texts.
                final PreferenceModel prefs = ALDeviceUtil.settings.findPreference(resources.getResourceEntryName(resId), preferenceKey);
                SydalioLog.logDebug("Preferences element class name : %s; key : %s;", preferenceClassName, preferenceKey);
                // no key available means no text translation
                if (prefs == null) {
                    SydalioLog.logWarn("Preference item with title : '%s' has no key! Sydalio can translate preferences only if each item has a different key - rebuild your project and review your gradle logs or Sydalio documentation.", preferenceTitle);
                    continue;
                }

                if (prefs.getTitle() != null) {
                    // set title property
                    preference.getClass().getMethod("setTitle", CharSequence.class).invoke(preference, translateText(prefs.getTitle(), null));
                }

                // set summary property
                if (prefs.getSummary() != null) {
                    preference.getClass().getMethod("setSummary", CharSequence.class).invoke(preference, translateText(prefs.getSummary(), null));
                }

                // texts specific to the preference type
                if (ALDeviceUtil.hasClassNamed(preference.getClass(), "DialogPreference")) {
                    applyDialogStrings(preference, prefs);

                    // ListPreference is checked before MultiSelectListPreference, so a class
                    // matching both gets only the entries from applyEntries.
                    if (ALDeviceUtil.hasClassNamed(preference.getClass(), "ListPreference")) {
                        applyEntries(preference,  prefs);
                    } else if (ALDeviceUtil.hasClassNamed(preference.getClass(), "MultiSelectListPreference")) {
                        applyListEntries(preference, prefs);
                    }

                } else if (ALDeviceUtil.hasClassNamed(preference.getClass(), "TwoStatePreference")) {
                    setPreferenceSummaries(preference, prefs);
                    // SwitchPreference is checked before SwitchPreferenceCompat, so a class
                    // matching both is handled only by applySwitchTexts.
                    if (ALDeviceUtil.hasClassNamed(preference.getClass(), "SwitchPreference")) {
                        applySwitchTexts(preference, prefs);

                    } else if (ALDeviceUtil.hasClassNamed(preference.getClass(), "SwitchPreferenceCompat")) {
                        applySwitchLabels(preference, prefs);
                    }
                } else if (ALDeviceUtil.hasClassNamed(preference.getClass(), "PreferenceGroup")) {
                    localizePreferenceGroup(resId, preference);
                }
            }
        } catch (NoSuchMethodException e) {
            SydalioLog.logError("Error localizing appcompat preferences! %s", e);
        } catch (InvocationTargetException e) {
            SydalioLog.logError("Error localizing appcompat preferences! %s", e);
        } catch (IllegalAccessException e) {
            SydalioLog.logError("Error localizing appcompat preferences! %s", e);
        }
    }
}

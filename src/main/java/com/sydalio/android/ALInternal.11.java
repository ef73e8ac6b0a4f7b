package com.sydalio.android;
import app.sydalio.SydalioLog;
import app.sydalio.LocalizingMenuInflater;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ALInternal {

    public static ALInternal instance;
    public static boolean defaultEnabled = true;
    public static final String[] PREFIXES = {"applnga:", "aplnga:"};

    public ALDeviceUtil deviceUtil;
    public Context context;
    public Resources resources;
    public MissingTranslationTimer missingTimer;
    public CountdownTimer activityTracker;
    public List<String> stringIds;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String baseUrl = "https://sdkapicdn.sydalio.com";
    public String apiKey = null;
    public boolean inShowIdMode = false;
    public boolean draftMode = false;                          //is this instance in draft mode?
    public boolean isPaused = false;
    public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<>();
    public boolean missingTimerRunning = false;
    public ALDatabase database = new ALDatabase(null);
    public HandlerThread backgroundThread = null;
    public Handler backgroundHandler = null;
    public boolean updatePending = false;
    /**
     * Written by the init that may run on the background thread and read by other threads, so it
     * is volatile.
     */
    public volatile boolean initialized = false;
    public boolean enabled = true;                             //is this instance enabled or not?
    public boolean backgroundThreads = true;
    public boolean draftModeEnabled = true;

    // Runs the local init and wakes up threads waiting on this runnable
    public final Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            // Here "this" is the Runnable itself, i.e. the initRunnable object that init2 waits
            // on. notifyAll must be called while holding that same monitor, and it wakes every
            // thread blocked in init2.
            synchronized (this) {
                ALInternal internal = ALInternal.this;
                ALInternal.init(internal, ALInternal.getContext(internal));
                notifyAll();
            }
        }
    };

    public void init2(Context context) {

        SydalioLog.logVerbose("Sydalio init");

        if (ALDeviceUtil.isRobolectric()) {
            SydalioLog.logInfo("Robolectric found -> disable background threads!");
            backgroundThreads = false;
        }

        // Return before SydalioLog.init or initContext touch the context. The Robolectric check
        // above still applies to later calls.
        if (context == null) {
            SydalioLog.logError("Error 162 - context can not be null");
            return;
        }

        SydalioLog.init(context);

        initContext(context);

        // With background threads the init runs on backgroundHandler and this thread blocks below.
        // Without them it runs inline, so the wait loop sees the result before it would ever wait.
        if (backgroundThreads)
            postToBackground(initRunnable);
        else
            initRunnable.run();

        synchronized (initRunnable) {
            try {
                // Wait on the same monitor that initRunnable locks and notifies. The loop
                // re-checks the flag, so a spurious wakeup or a notify that comes before local
                // init has finished keeps waiting. It ends only once initialized is true.
                while (!isLocalInitComplete()) {
                    initRunnable.wait();
                }
            } catch (InterruptedException e) {
                        SydalioLog.logInfo("Init interrupted: " + e.getMessage());
				 // Local init didn't finish
                if (!isLocalInitComplete()) {
                    init(context);
                }
            }

        }
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public	void setNativeActionBarTitle (Toolbar toolbar,  Object id) {
        try {
            View childView = toolbar.getChildAt(0);
            if (id instanceof Integer) {
                CharSequence title = translateResource((int) id, "");
                toolbar.setTitle(title);
                if (childView instanceof TextView) {
                    // The first child TextView is tagged with the resource entry name, so the
                    // title can later be matched to its string key. Other first children stay
                    // untagged.
                    String stringId = context.getResources().getResourceEntryName((int) id);
                    childView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, stringId);
                }
            } else if (id instanceof CharSequence) {
                    toolbar.setTitle((CharSequence) id);
            }
        } catch (Exception ex) {
            SydalioLog.logError("Sydalio: setNativeActionBarTitle failed. ", ex);
        }
    }

    public	void setSupportActionBarTitle(androidx.appcompat.widget.Toolbar supportActionbar,   Object id) {
        try {
            View childView = supportActionbar.getChildAt(0);
            if (id instanceof Integer) {
                CharSequence title = translateResource((Integer) id, "");
                supportActionbar.setTitle(title);
                if (childView instanceof TextView) {
                    String stringId = context.getResources().getResourceEntryName((int) id);
                    childView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, stringId);
                }
            } else if (id instanceof CharSequence) {
                supportActionbar.setTitle((CharSequence) id);
            }
        } catch (Exception ex) {
            SydalioLog.logError("Sydalio: setSupportActionBarTitle failed. ", ex);
        }
    }

    public void setActionBarTitle(Object toolbar, Object id) {

        if (androidx.appcompat.widget.Toolbar.class.isInstance(toolbar))
            localizeSupportToolbarSubtitle((androidx.appcompat.widget.Toolbar)toolbar, id);
        else if (Toolbar.class.isInstance(toolbar))
            localizeSupportToolbarSubtitle((Toolbar)toolbar, id);
    }

    public String[] getStringArrayById (int id) {
        // Until settings are loaded, or while disabled, arrays come straight from the platform
        // resources.
        if (database.settingsLoaded && enabled) {
            String key = resources.getResourceEntryName(id);
            return getLocalizedArray(key, id);
        }
        return resources.getStringArray(id);
    }

    public String[] getStringArrayByKey (String key) {
        // -1 stands for no resource id when looking up by key.
        return getLocalizedArray(key, -1);
    }

    /**
     * Returns the item id to be set by the [RecyclerView] adapter for the given key, or -1 if the key is unknown.
     */
    public int getRecyclerViewItemId(String  key) {
        if ("SYDALIO_RECYCLERVIEWITEM_LOCALIZED".equals(key)) {
            return R.id.SYDALIO_RECYCLERVIEWITEM_LOCALIZED;
        }
        else {
            return -1;
        }
    }

    public AlertDialog.Builder setLocalizedPositiveButton(AlertDialog.Builder builder, int id, DialogInterface.OnClickListener listener) {
        try {
        // Returns null when the builder call throws, so callers must handle a null builder.
        return builder.setPositiveButton(translateResource(id, (String) null), listener);
        }    catch (Exception ex) {
        ex.printStackTrace();
        }
        return null;
    }

    /**
     * Sets a localized positive button on an appcompat dialog
     */
    public androidx.appcompat.app.AlertDialog.Builder setLocalizedPositiveButton(androidx.appcompat.app.AlertDialog.Builder builder, int id, DialogInterface.OnClickListener listener) {
        try {
            return builder.setPositiveButton(translateResource(id, (String) null), listener);
        }    catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public MaterialAlertDialogBuilder setLocalizedPositiveButton(MaterialAlertDialogBuilder builder, int id, DialogInterface.OnClickListener listener) {
        try {
            return builder.setPositiveButton(translateResource(id, (String) null), listener);
        }    catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Title from toolbar can be either [CharSequence] or [Integer]
     */
    public void setToolbarTitle(Object toolbar, Object id) {
        if (androidx.appcompat.widget.Toolbar.class.isInstance(toolbar))
            setSupportActionBarTitle((androidx.appcompat.widget.Toolbar)toolbar, id);
        else if (Toolbar.class.isInstance(toolbar))
            setNativeActionBarTitle((Toolbar)toolbar, id);
    }

    public void setEnabled2(boolean enabled) {

        if (this.enabled == enabled) {
                SydalioLog.logInfo("Sydalio is already "+(enabled?"enabled.":"disabled."));
            return;
        }
        // The new value is persisted first. initialized is then cleared, so any state change needs
        // a fresh init.
        saveEnabled(enabled);
        initialized = false;
        this.enabled = enabled;
        if (enabled) {
            SydalioLog.setLevel(Log.INFO);
                SydalioLog.logInfo("Sydalio is now enabled.");
            // initialized was cleared just above, so this hint is always logged when enabling.
            if (!initialized)
                    SydalioLog.logInfo("Call Sydalio.init(Context c) to initialize Sydalio.");
        } else {
                SydalioLog.logInfo("Sydalio is now disabled.");
            SydalioLog.setLevel(Log.ASSERT);
        }
    }

    public void captureScreenshotWithPositions(String viewtag, List<String> viewName, String name, ScreenshotCallback<Boolean> callback) {
        captureScreenshotTagged(viewtag,viewName,false,name, callback );
    }

    /**
     * Sets the activity title from a string resource id or a CharSequence.
     */
    public void setActivityTitle(Object activity, Object id) {
        CharSequence charSequence = null;
        if (id instanceof Integer) {
            // Integer ids are translated with an empty default. Any other type is logged and
            // ignored below.
            charSequence = translateResource((int) id, "");
        }
        else if (id instanceof CharSequence) {
            charSequence = (CharSequence) id;
        }
        else {
          SydalioLog.logWarn("activitySetTitle: id is not int or CharSequence");
              return;
        }

        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.setTitle(charSequence);
        }
        else if (activity instanceof Activity) {
            ((Activity)activity).setTitle(charSequence);
        }
    }

    public void logState(String method, String line) {
        String message = String.format("Method: %s\nLine: %s\nLocal init complete: %s\nEnabled: %s", method, line,
                initialized ? "Yes" : "No", !enabled ? "No" : "Yes");
        ALDatabase db = database;
        if (db != null) {
            db.logStatus();
        } else {
            // The missing database is reported in the verbose log instead of its status.
            message = message + "\n this.database is null";
        }
        SydalioLog.logVerbose(message);
    }

    public boolean setLanguage(String language) {
        // A null language clears the stored choice. The log states it falls back to the system
        // language on restart.
        if (language == null) {
            SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
            editor.remove("SydalioLanguage");
            editor.apply();
            SydalioLog.logDebug("Language has been reset and will revert to system language on restart.");
            return true;
        }
        String parsedLanguage = ALDeviceUtil.parseLanguage(language);
        String mappedLanguage = ALDeviceUtil.languageMap.get(parsedLanguage);
        // A non-empty mapping replaces the parsed code before the support check.
        if (mappedLanguage != null && !mappedLanguage.isEmpty()) {
            parsedLanguage = mappedLanguage;
        }
        SydalioLog.logDebug("Language change requested with %s, was parsed to %s", language, parsedLanguage);
        // Unsupported languages are rejected without touching the stored preference.
        if (!database.isLanguageSupported(parsedLanguage)) {
            SydalioLog.logWarn("Language %s not supported! Please make sure the language has been added in the Sydalio dashboard!",
                    parsedLanguage);
            return false;
        }
        String storedLanguage = ALDeviceUtil.preferences.getString("SydalioLanguage", null);
        Locale locale = ALDeviceUtil.getLocale(parsedLanguage);
        SydalioLog.logDebug("Language change requested to locale %s", locale);
        // Both the stored preference and the current default locale must already match to skip the
        // change.
        if (parsedLanguage.equals(storedLanguage) && Locale.getDefault().equals(locale)) {
            SydalioLog.logDebug("Current language already is %s", parsedLanguage);
            return true;
        }
        SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
        editor.putString("SydalioLanguage", parsedLanguage);
        editor.apply();
        setDeviceLocale(locale);
        ALDeviceUtil.refreshLanguage();
        SydalioLog.logDebug("Language changed to %s from %s", parsedLanguage, storedLanguage);
        return true;
    }

  public Handler getMainHandler() {
      return mainHandler;
  }

  public MenuInflater getMenuInflater() {
      return new LocalizingMenuInflater(context);
  }

    public boolean isDraftModeAllowed()
    {
        // Both the loaded settings and the local switch must allow draft mode.
        return database.draftModeEnabled && draftModeEnabled;
    }

    public boolean isEnabled2() {
        return enabled;
    }

    public boolean isDraftMode() {
        return draftMode;
    }

    public boolean isShowIdMode() {
        return inShowIdMode;
    }

    public boolean isLocalInitComplete() {
        return initialized;
    }

    /**
     * Returns a map of all translations, merged from all translation tables, with highest precedence for language tag translations
     * @return merged hash map with all translations and their ids
     */
    public HashMap<String, String> getTranslations() {
        HashMap<String, String> mergedMap = new HashMap<>();
        // Before settings are loaded an empty map is returned, never null.
        if (!database.settingsLoaded) {
            return mergedMap;
        }

        // Precedence from lowest to highest: base language, short language, zh-Hant (only for
        // zh-Hant-HK), full language tag. Empty or null values never override an earlier entry.
        // Example: base "Hello", "de" "Hallo", "de-AT" "" gives "Hallo".
        HashMap<String, String> langMap = database.getAllStrings(ALDeviceUtil.languageTag);
        HashMap<String, String> langBaseMap = database.getAllStrings(ALDeviceUtil.shortLanguage);
        HashMap<String, String> baseLangMap = database.getAllStrings(database.baseLanguage);

        // Base entries are copied as they are, including empty values, since nothing below them
        // can be lost.
        mergedMap.putAll(baseLangMap);

        if (langBaseMap != null) {
            for (Map.Entry<String, String> node : langBaseMap.entrySet()) {
                String id = node.getKey();
                String trans = node.getValue();
                if (trans != null && trans.length() > 0) {
                    mergedMap.put(id, trans);
                }
            }
        }

        if (ALDeviceUtil.languageTag.equals("zh-Hant-HK")) {
            // A mapped name for zh-Hant is used when one is configured.
            String zhHant = ALDeviceUtil.languageMap.containsKey("zh-Hant") ? ALDeviceUtil.languageMap.get("zh-Hant") : "zh-Hant";
            HashMap<String, String> zhHantTranslations = database.getAllStrings(zhHant);
            for (Map.Entry<String, String> node : zhHantTranslations.entrySet()) {
                String id = node.getKey();
                String trans = node.getValue();
                if (trans != null && trans.length() > 0) {
                    mergedMap.put(id, trans);
                }
            }
        }

        if (langMap != null) {
            for (Map.Entry<String, String> node : langMap.entrySet()) {
                String id = node.getKey();
                String trans = node.getValue();
                if (trans != null && trans.length() > 0) {
                    mergedMap.put(id, trans);
                }
            }
        }

        return mergedMap;
    }

    public boolean readInitialConvert() {
        return ALDeviceUtil.preferences.getBoolean("isLocalConverted", false);
    }

    public void setDraftModeEnabled(boolean draftModeEnabled) {
        this.draftModeEnabled = draftModeEnabled;
    }

    public void setInShowIdMode(boolean inShowIdMode) {
        // The early return keeps repeated calls with the same value from logging.
        if (this.inShowIdMode == inShowIdMode) {
            return;
        }
        SydalioLog.logDebug("set inShowIdMode: " + inShowIdMode);
        this.inShowIdMode = inShowIdMode;
    }

    public void writeInitialPlaceholderConversionMode(boolean converted) {
        SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
        // false removes the key, so readInitialConvert returns its default of false. commit writes
        // synchronously, unlike apply used elsewhere.
        if (converted) {
            editor.putBoolean("isLocalConverted", converted);
        } else {
            editor.remove("isLocalConverted");
        }
        editor.commit();
    }

    public void applyStoredLanguage() {
        String storedLanguage = ALDeviceUtil.preferences.getString("SydalioLanguage", null);
        if (storedLanguage != null) {
            String parsedLanguage = ALDeviceUtil.parseLanguage(storedLanguage);
            Locale locale = ALDeviceUtil.getLocale(parsedLanguage);
            // The locale is only switched when it differs from the current default and the
            // language is supported. refreshLanguage runs in every case.
            if (!locale.equals(Locale.getDefault()) && database.isLanguageSupported(parsedLanguage)) {
                SydalioLog.logDebug("Sydalio stored language preference found, setting locale to %s from %s.", locale,
                        Locale.getDefault());
                setDeviceLocale(locale);
            }
        }
        ALDeviceUtil.refreshLanguage();
    }

    /**
     * CountdownTimer class
     *
     * Shows the draft mode PIN dialog on the tracked activity when the timer finishes
     */
    public class CountdownTimer extends CountDownTimer {

        public WeakReference<Activity>  activityRef;
        public boolean running = false;
        public ALInternal owner;

        public static void checkPin(CountdownTimer timer, String pin, Dialog dialog) {
            // The PIN is compared case-insensitively with the first four characters of apiSecret.
            // A secret shorter than four characters makes substring throw.
            if (pin.equalsIgnoreCase(getDatabaseOf(timer.owner).apiSecret.substring(0, 4))) {
                // Order matters on a match. Flip draft mode and reset state, then close the dialog
                // and stop the missing-translation timer, and restart the app last.
                ALInternal inst = timer.owner;
                setDraftMode(inst, !inst.isDraftMode());
                resetState(timer.owner);
                dialog.dismiss();
                getTranslationTimerOf(timer.owner).stop();
                ALDeviceUtil.restartApp();
            } else {
                EditText pwd = (EditText) dialog.findViewById(R.id.sydalio_password);
                pwd.clearAnimation();
                TextView pinText = (TextView) dialog.findViewById(R.id.sydalio_pin_text);
                pinText.setText(getContext(timer.getOuter()).getString(R.string.ID_SYDALIO_WRONG_PIN));
                // A wrong PIN blinks the hint text: a 200 ms fade to 0, repeated once in reverse,
                // so the text is back at full alpha after 400 ms.
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(200);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(1);
                anim.setRepeatMode(Animation.REVERSE);
                pinText.startAnimation(anim);
            }
        }

            public CountdownTimer(long millisInFuture, ALInternal inst) {
            // The tick interval equals the total time because onTick does nothing and only
            // onFinish matters.
            super(millisInFuture, millisInFuture);
            owner = inst;
            running = false;
        }

        public void stop() {
            running = false;
            super.cancel();
        }

        /**
         * The activity is held weakly so a pending timer does not keep a finished activity alive.
         * cancel before start makes a repeated call restart the full countdown instead of keeping
         * the old one.
         */
        public void startFor(Activity activity) {
            running = true;
            activityRef = new WeakReference<Activity>(activity);
            super.cancel();
            super.start();
        }

        @Override
        public void onFinish() {

                // The activity may have been collected while the timer ran. In that case no dialog
                // is shown.
                if (activityRef.get() == null)
                    return;

                final Activity activity = activityRef.get();

                // The dialog has to be built and shown on the activity's UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        final Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.sydalio_login);

                        TextView t = (TextView) dialog.findViewById(R.id.sydalio_pin_title);
                        String title = "Enable Draft Mode";
                        if (isDraftMode()) {
                            title = "Disable Draft Mode";
                        }
                        t.setText(title);

                        Button okButton = (Button) dialog.findViewById(R.id.sydalio_button_ok);
                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final EditText editText = (EditText)dialog.findViewById(R.id.sydalio_password);
                                String value = editText.getText().toString();

                                checkPin(CountdownTimer.this, value, dialog);
                            }
                        });

                        Button cancelButton = (Button) dialog.findViewById(R.id.sydalio_button_abort);
                        cancelButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        removeOverlayOf(ALInternal.this);

                        dialog.show();
                        // The soft input mode is set after show so the keyboard opens for the PIN
                        // field at once.
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                });

        }

        @Override
        public void onTick(long millisUntilFinished) {
            //Not in use
        }

        private ALInternal getOuter() {
            return ALInternal.this;
        }
    }

    /*
     * Multi finger swipe gesture detector
     */
    public class SwipeGestureDetector implements GestureListener {
        public int matchedPointers = 0;
        public int activePointers = 0;
        public Map<Integer, PointerTrack> pointerTracks = new HashMap<>();
        public int requiredPointers;

        public float swipeDistance;
        public long swipeTimeLimit;

        /**
         * A swipe is vertical movement of more than 270 px within 800 ms while the track stays
         * continuous. For example, y going from 100 to 400 within 500 ms moves 300 px and matches,
         * but the same move over 900 ms does not.
         */
        public SwipeGestureDetector(int numPointers) {
            requiredPointers = numPointers;
              swipeDistance = 270.0F;  //pixels
              swipeTimeLimit = 800L; //milliseconds
        }

        public final void trackPointer(final int id, final float x, final float y, final long time) {

            PointerTrack pointerTrack = pointerTracks.get(id);
            if (pointerTrack == null) {
                pointerTrack = new PointerTrack(new PointF(x, y), time);
                pointerTracks.put(id, pointerTrack);
            }

            pointerTrack.onMove(x, y, time);

            // Time and distance are measured from the first sample of this pointer, and only the y
            // axis counts. Once matched is set it stays set until the track is removed.
            float swipeTime = time - pointerTrack.startTime;
            float swipeDist = Math.abs(y - pointerTrack.origin.y);

            if (pointerTrack.continuous && (swipeTime < swipeTimeLimit) && (swipeDist > swipeDistance)) {
                SydalioLog.logVerbose("This is a swipe %s", Math.signum(y-pointerTrack.origin.y));
                pointerTrack.matched = true;
            }
        }

        @Override
        public void onTouch(MotionEvent event)
        {

            if (!isDraftMode())
            {
                SydalioLog.logDebug("not in draft mode, skipping gesture check");
                return;
            }

            final int masked = event.getAction() & MotionEvent.ACTION_MASK;
            boolean isUp = false;

            switch (masked) {
                case MotionEvent.ACTION_DOWN:
                    //first finger down only:
                    ++activePointers;
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    //secondary finger(s) pressed down
                    ++activePointers;
                    break;

                case MotionEvent.ACTION_MOVE:
                    //pointer movement
                    break;

                // CANCEL and UP fall through to POINTER_UP on purpose, so any finger leaving marks
                // the event as an up.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    //last finger is up
                case MotionEvent.ACTION_POINTER_UP:
                    isUp = true;
                    break;
            }

            //skip tracking unless exactly the required number of fingers is down
            if (activePointers != requiredPointers)
            {
                if (isUp && activePointers > 0)
                    --activePointers;

                pointerTracks.clear();
                return;
            }

            // process all history events (zoom)
            final int historySize = event.getHistorySize();
            final int pointerCount = event.getPointerCount();

            // Historical samples are fed first and the current sample last, so each track sees its
            // samples in time order.
            for (int h = 0; h < historySize ; h++ ) {
                    for (int p = 0; p < pointerCount; p++) {
                        int id = event.getPointerId(p);

                        final float x = event.getHistoricalX(p, h);
                        final float y = event.getHistoricalY(p, h);

                        trackPointer(id, x, y, event.getHistoricalEventTime(h));
                    }
                }

            // process all current events
            for (int p = 0; p < pointerCount; p++) {
                final int id = event.getPointerId(p);
                final float x = event.getX(p);
                final float y = event.getY(p);

                trackPointer(id, x, y, event.getEventTime());
            }

            //remove fingers that are up
            if (isUp)
            {
                int id = -1;

                int actionIndex = event.getActionIndex();
                // if actionIndex points outside of current event tracks, use the tracked pointer ids
                if (actionIndex >= event.getPointerCount()) {
                    for (Integer pid : pointerTracks.keySet()) {
                        int idx = event.findPointerIndex(pid);
                        if (idx < 0) {
                            id = pid;
                        }
                    }
                }
                else
                {
                    id = event.getPointerId(actionIndex);
                }

                if (activePointers > 0)
                    --activePointers;
                // A lifted pointer with no track (id -1 or already cleared) ends processing for
                // this event.
                if (!pointerTracks.containsKey(id))
                {
                    SydalioLog.logDebug("Error :  touchtracker not found!");
                    return;
                }
                PointerTrack pointerTrack = pointerTracks.get(id);

                final float swipeTime = event.getEventTime() - pointerTrack.startTime;
                final float swipeDist = Math.abs(event.getY() - pointerTrack.origin.y);
                SydalioLog.logDebug("  pointer %d: (%f,%f), continuous %s, ismatch %s, swipeTime %s, swipeDist %s", id, event.getX(), event.getY(), pointerTrack.continuous, pointerTrack.matched, swipeTime, swipeDist);

                pointerTracks.remove(id);
            }

        }

        @Override
        public boolean isGestureMatched() {

            // Outside draft mode the counters are reset so a stale count cannot carry over once
            // draft mode starts.
            if (!isDraftMode()) {
                matchedPointers = 0;
                activePointers = 0;
                return false;
            }

            // Matches are counted fresh on every call and the counter is reset right after. The
            // count must equal requiredPointers exactly, so an extra matched finger fails as well.
            for (Integer id : pointerTracks.keySet()) {
                PointerTrack pointerTrack = pointerTracks.get(id);
                if (pointerTrack.matched) {
                    ++matchedPointers;
                }
            }

            //reset the matched count
            boolean collectedAllGoodFingers = (requiredPointers == matchedPointers);
            matchedPointers = 0;
            if (collectedAllGoodFingers) {
                activePointers = 0;
                return true;
            }
            return false;
        }

    }

    /*
     * Interface for gesture detection
     */
    public interface GestureListener {
        void onTouch(MotionEvent event);
        boolean isGestureMatched();
    }

    public class PointerTrack {
        public long stillSince = -1L;
        public boolean continuous = true;
        public boolean matched = false;
        public PointF origin;
        public long startTime;
        public long holdThreshold;
        public float lastX;
        public float lastY;

        public PointerTrack(PointF startPoint, long startingTime) {
            origin = startPoint;
            startTime = startingTime;
            holdThreshold = 100L; //milliseconds
            lastX = startPoint.x;
            lastY = startPoint.y;
        }

        /*
         * Constructor for defined hold tolerance
         */
        public PointerTrack(PointF startPoint, long startingTime, long timeThreshold) {
            origin = startPoint;
            startTime = startingTime;
            holdThreshold = timeThreshold;
            lastX = startPoint.x;
            lastY = startPoint.y;
        }

        public void onMove(float newX, float newY, long eventTime) {
            if ((newX == lastX) && (newY == lastY)) {
                //we have not really moved since the last sample
                stillSince = eventTime;

            } else {
                //we just moved, reset marker
                stillSince = -1L;
            }
            //last change is older than threshold, user "held":
            if ((stillSince > 0L) && (eventTime - stillSince) > holdThreshold) {
                continuous = false;
            }

            //update last point
            lastX = newX;
            lastY = newY;
        }
    }

    /**
     * MissingTranslationTimer class
     *
     * Sends all missing translations when the timer finishes
     */
    public class MissingTranslationTimer extends CountDownTimer{
        public ALInternal owner = null;

        public MissingTranslationTimer(long millsInFuture, ALInternal inst) {
            // Ticks every second, but only onFinish does any work.
            super(millsInFuture, 1000L);
            owner = inst;
        }

        @Override
        public void onFinish() {
            int cntStrings;

            // The cache is read and cleared while holding its own lock, because it is shared with
            // other threads.
            synchronized (ALInternal.getTranslationCacheOf(owner)) {
                cntStrings = ALInternal.getTranslationCacheOf(owner).size();
            }
            if (cntStrings > 0) {
                SydalioLog.logVerbose("Send missing Translations.");
                owner.localizeAll(null, null, new SydalioCallback() {
                    @Override
                    public void onLocalizeFinished(boolean success) {
                        // Collected strings are cleared only after a successful upload. On failure
                        // they stay and are sent again on the next timer run.
                        if (success) {
                            synchronized (ALInternal.getTranslationCacheOf(MissingTranslationTimer.this.owner)) {
                                SydalioLog.logInfo("Updated missing Translations.");
                                ALInternal.getTranslationCacheOf(MissingTranslationTimer.this.owner).clear();
                            }

                        }
                    }
                });

            }

            // The running flag is reset whether or not anything was sent.
            ALInternal.setMissingTimerRunning(owner, false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //Not in use
        }
    }

    public class StringPosition {
        /**
         * -1 means the position and size are unknown. Only the full constructor sets them.
         */
        public int x = -1;
        public int y = -1;
        public int width = -1;
        public int height = -1;
        public String key;
        public String value;

        public StringPosition(String key) {
            this.key = key;
            value = null;
        }

        public StringPosition(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public StringPosition(String key, String value, int x, int y, int width, int height) {
            this.key = key;
            this.value = value;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return StringPosition.class.getSimpleName() + System.getProperty("line.separator") + "key : " + key
                    + System.getProperty("line.separator") + "value : " + value + System.getProperty("line.separator")
                    + "x : " + x + System.getProperty("line.separator") + "y : " + y
                    + System.getProperty("line.separator") + "width : " + width + System.getProperty("line.separator")
                    + "height : " + height;
        }
    }

}

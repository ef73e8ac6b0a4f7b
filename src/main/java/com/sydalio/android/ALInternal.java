package com.sydalio.android;

import app.sydalio.PluralRules;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import app.sydalio.MenuModel;
import app.sydalio.ArchiveExtractor;
import app.sydalio.SydalioLog;
import app.sydalio.BottomNavigationInterceptor;
import app.sydalio.NavigationMenuInterceptor;
import app.sydalio.ProjectModule;
import app.sydalio.TextAttributeInterceptor;
import app.sydalio.ToolbarAttributeInterceptor;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.webkit.WebView;
import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;
import java.lang.reflect.Method;
import app.sydalio.PreferenceModel;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.sydalio.RawImage;
import java.io.InputStream;
import java.io.OutputStream;
import app.translate.util.JsonStreamReader;
import java.util.Collections;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import android.content.res.AssetManager;
import android.widget.Toast;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.MenuInflater;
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
import app.sydalio.LocalizingMenuInflater;
import app.sydalio.WebViewLocalizer;
import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import java.lang.ref.WeakReference;

/**
 * The SDK class which initializes the mobile app and performs the translation update with the server API.
 * Holds SDK state: the app identity, the translation database, the resource context, and the
 * translations collected for upload.
 */
public class ALInternal {
  /**
   * Host prefix that isCdnHost treats as a CDN, along with the default baseUrl. For such hosts,
   * update sends a GET with device details in headers unless missing entries or draft mode force a
   * POST.
   */
  public static final String CDN_URL = "https://cdn.example";
  /**
   * Preferences key holding the persisted draft mode. Init reads it through isInDraftMode and
   * setPaused, and saveDraftMode writes the current in-memory draftMode under it.
   */
  public static final String DRAFT_MODE_KEY = "isInDraftMode";
  /**
   * Preferences key for the placeholder-conversion flag. writeInitialPlaceholderConversionMode
   * stores true or removes the key, so readInitialConvert reads false both for a stored false and
   * for no value.
   */
  public static final String LOCAL_CONVERTED_KEY = "isLocalConverted";
  /**
   * Preferences key for the persisted enabled state. isSydalioEnabled defaults to true when the
   * key is absent, and init calls setEnabled2 when the stored value differs from the in-memory
   * enabled field.
   */
  public static final String ENABLED_KEY = "SydalioIsEnabled";
  /**
   * Preferences key for the wall-clock time, in milliseconds, of the last POST update that brought
   * data. shouldSendMau treats an absent value, read as -1, as never sent.
   */
  public static final String LAST_MAU_KEY = "SydalioLastMAU";
  /**
   * Preferences key for a language chosen through setLanguage. applyStoredLanguage reads it during
   * init and switches the locale only if the database has that language.
   */
  public static final String LANGUAGE_KEY = "SydalioLanguage";
  /**
   * Title of the PIN dialog while draft mode is off; the dialog builds the same text from a
   * literal.
   */
  public static final String ENABLE_DRAFT_MODE_LABEL = "Enable Draft Mode";
  public static final String DISABLE_DRAFT_MODE_LABEL = "Disable Draft Mode";
  public static final long SYNC_TIMEOUT_SECS = 10000L;

        public static final long MAX_ATTEMPTS = 9;

    /**
     * Static flag behind isEnabled and setEnabled. The finally block of the update task clears it
     * the first time it runs, so the "initialized" log line appears only after the first completed
     * update.
     */
    public static boolean LOG_ENABLED = true;
    /**
     * Static flag returned by isUploadEnabled and set through setUploadEnabled.
     */
    public static boolean TRACE_ENABLED = true;
    /**
     * storeMissingEntry uses this value as the largest key size, in UTF-8 bytes, that it accepts:
     * a key of 998 bytes or more is rejected with an error and not queued.
     */
    public static int SCREENSHOT_REQUEST_CODE = 997;
    /**
     * storeMissingEntry warns, without rejecting, when a key equals its own source text and is
     * longer than this many UTF-8 bytes, for example a 25-byte sentence used as both key and
     * value.
     */
    public static int MAX_MISSING_PER_BATCH = 20;
  /**
   * A lookup of this exact key switches on extra verbose logging along the lookup path and runs
   * logDiagnostics. getLocalString compares against the same text written as a literal.
   */
  public static final String DEBUG_CHAT_ERROR_KEY = "mealSwap.error.chatText";


    /**
     * Singleton created lazily by getInstance. isReloadPending and setReloadPending always use the
     * updatePending flag of this instance, not of the instance an update runs on.
     */
    public static ALInternal instance;

    /**
     * Static default, overwritten during init only when the manifest metadata contains
     * SydalioInitialUpdate.
     */
    public static boolean defaultEnabled = true;
    public static SydalioScreenshotInterface screenshotInterface;
  public static final Boolean TRUE_BOXED = Boolean.TRUE;
    public static final String[] PREFIXES = new String[] { "applnga:", "aplnga:" };

  public boolean busy;
        /**
         * Package whose generated R classes hold the app's strings. Init finds it from the app
         * key, falling back to the application package name, and it stays null when settings are
         * not loaded. fillMissingStrings aborts while it is null, and findArrayName loads appId +
         * ".R$array" by reflection.
         */
        public String appId;
        /**
         * Created as the first step of init. Afterwards the code mostly reads static state of
         * ALDeviceUtil, such as languageTag, preferences and settings.
         */
        public ALDeviceUtil deviceUtil;
        /**
         * Application context set by the first non-null call to initContext. Later calls never
         * replace it; they only fill in resources while that is still null.
         */
        public Context context;
    
    /**
     * Resources used for identifier lookups and resource fallbacks. initContext sets it from the
     * application context, and setDeviceLocale replaces it with the resources of a context
     * configured for the chosen locale.
     */
    public Resources resources;
        /**
         * Ten-second timer created in init. queueMissingTranslations starts it, and its onFinish
         * uploads the whole translationCache through localizeAll.
         */
        public MissingTranslationTimer missingTimer;
    /**
     * Five-second timer that onTouchEvent starts while the required number of fingers is down and
     * stops when any finger lifts. When it finishes, it shows the draft-mode PIN dialog on the
     * tracked activity.
     */
    public CountdownTimer activityTracker;

    /**
     * Groups that update requests when the caller passes none: always "main" first, then the
     * SydalioUpdateGroups metadata entries. The list is created only when settings are loaded and
     * the SDK is enabled.
     */
    public List<String> pendingKeys;
  public List<String> secondaryPendingKeys;
    /**
     * Hosts filled in by init. isTrustedHost accepts a URL whose host equals one of them, or ends
     * with a dot followed by one of them.
     */
    public List<String> trustedHosts;
        /**
         * Handler on the main looper. postDelayed sends UI work such as overlays, dialogs, toasts
         * and adapter refills through it, because init, update and reportIssue run on the
         * background thread.
         */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Request host for updates, screen tags, screenshot uploads and issue reports. Init resets it
     * to this default and then applies SydalioHost metadata when present.
     */
    public String baseUrl = "https://sdkapicdn.sydalio.com";
        /**
         * Holds the SydalioProxyHost metadata value read at init. When it is non-null, localizeAll
         * sends the update to that host first and retries baseUrl only if that attempt reports
         * failure.
         */
        public String apiKey = null;

    /**
     * While true, lookups return the key itself instead of a translation: "key[form]" for plurals
     * and "name[i]" for array elements. Uploads also add an ID mode suffix to the operating system
     * field.
     */
    public boolean showIdMode = false;
    /**
     * In-memory draft mode, read by isDraftMode. Init copies the persisted value in through
     * setPaused, setDraftMode changes only this field, and saveDraftMode persists it.
     */
    public boolean draftMode = false;
  public boolean syncing = false;
  public boolean isLoaded = false;
        /**
         * Strings missing from the database, keyed by language and then by string key, with the
         * source text as value. Every reader and writer synchronizes on this map itself.
         * storeMissingEntry and fillMissingStrings add to it, the update task serializes it into
         * "missingEntries", and the missing-translation timer clears it after a successful upload.
         */
        public final HashMap<String, HashMap<String, String>> translationCache = new HashMap<String, HashMap<String,String>>();
        public boolean debugLogging = false;
        /**
         * Placeholder built with a null context, so fields such as settingsLoaded can be read
         * before init. Init replaces it with a database opened on the real context. Almost every
         * lookup falls back to app resources while settingsLoaded is false.
         */
        public ALDatabase database = new ALDatabase(null);

    /**
     * Thread and handler for background work, both created lazily by postToBackground. Since there
     * is only one thread, init, updates and issue reports run one at a time, in posting order.
     */
    public HandlerThread handlerThread = null;
        public Handler handler = null;
        /**
         * Takes the SydalioListenOnLayoutChange metadata value at init; when the key is absent,
         * Bundle.getBoolean yields false.
         */
        public boolean isLocalizing = false;                          //is this instance in draft mode?
    /**
     * When true, storeMissingEntry accepts keys that ALDeviceUtil.isListed rejects. Init sets it
     * from SydalioSkipAllowStrings, or forces it to true when a cross-platform module is present
     * but not initialized.
     */
    public boolean isPaused = false;

    /**
     * Turns on per-lookup verbose logging in getTranslation. It is set from SydalioLogGetString
     * metadata, and switched on and then off again around each lookup of DEBUG_CHAT_ERROR_KEY.
     */
    public boolean isDebugLogging = false;
    /**
     * Volatile because init writes it on the background thread while init2 reads it on the calling
     * thread. It becomes true only as the last step of init, and setEnabled2 resets it.
     */
    public volatile boolean initialized = false;

    /**
     * Persisted under ENABLED_KEY by setEnabled2. While it is false, every translate method
     * returns plain resource values and init skips reading the configuration metadata.
     */
    public boolean enabled = true;                             //is this instance enabled or not?
    /**
     * When false, init, update and reportIssue run inline on the calling thread instead of on the
     * handler thread; init2 clears it under Robolectric.
     */
    public boolean backgroundThreads = true;


    /**
     * App-side switch for draft mode, overwritten by SydalioDraftModeEnabled metadata.
     * isDraftModeAllowed also requires database.draftModeEnabled, and the PIN timer does nothing
     * unless both allow it.
     */
    public boolean draftModeEnabled = true;
  /**
   * Selects the longer draft-mode chain in getStringWithLanguage: draftConverted, then draft, then
   * converted, then value.
   */
  public boolean useFallbackChain = false;
        /**
         * Maps a plural rule to the suffix used inside brackets, so key "items" under rule Few
         * becomes "items[few]". It is null until init fills it.
         */
        public HashMap<Sydalio.PluralRule, String> pluralNames = null;

    /*
     * Interface for gesture detection
     */
    public interface GestureListener {
        /**
         * Receives every touch event passed to onTouchEvent; isGestureMatched is polled right
         * after each call.
         */
        void onTouch(MotionEvent event);
        boolean isGestureMatched();
    }

    // Runs the local init and wakes up threads waiting on this runnable
    public final Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            // synchronized (this) locks the Runnable itself, which is the same monitor init2 waits
            // on. notifyAll runs only after init has returned, so a waiter that wakes reads the
            // final value of initialized.
            synchronized (this) {
                ALInternal internal = ALInternal.this;
                internal.init(ALInternal.getContext(internal));
                notifyAll();
            }
        }
    };

  public ViewGroup rootView = null;
  public ViewGroup overlayView = null;

    public List<GestureListener> gestureListeners = new ArrayList<>();
    public List<ScreenshotCallback<Object>> screenshotCallbacks = new ArrayList<>();
  
  public static Context getContext(ALInternal internal){
    return internal.context;
  }
  
  public static ElementInfo viewInfoOf(ALInternal internal, String key, String value, View view){
    return internal.buildViewInfo(key, value, view);
  }

    /**
     * One string occurrence for a screenshot upload. uploadScreen sends key only when it is
     * non-empty, and sends value as "text" only when there is no key, so keyed entries are matched
     * by key and unkeyed ones by visible text. A value of -1 in a geometry field means no position
     * is known.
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

            // Builds one labelled line per field, joined by the platform line separator, for
            // logging.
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
   * getLocationOnScreen gives absolute screen coordinates, so positions collected from several
   * window roots share one coordinate space.
   */
  private ElementInfo buildViewInfo(String key, String value, View view) {
    int[] coordinates = new int[2];
    view.getLocationOnScreen(coordinates);
    int width = view.getWidth();
    int height = view.getHeight();
    int positionX = coordinates[0];
    int positionY = coordinates[1];
    return new ElementInfo(key, value, positionX, positionY, width, height);
  }

  /**
   * commit() writes synchronously, so the flag is stored before checkPin calls
   * ALDeviceUtil.restartApp right after resetState.
   */
  private void saveDraftMode() {
    SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
    editor.putBoolean(DRAFT_MODE_KEY, isDraftMode());
    editor.commit();
  }

  /**
   * Called through resetOverlays after a POST update returns data. apply() stores asynchronously,
   * and shouldSendMau then returns false until the calendar month or year changes.
   */
  private void saveLastMau() {
    long time = System.currentTimeMillis();
    SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
    editor.putLong(LAST_MAU_KEY, time);
    editor.apply();
  }

  /**
   * Lookup in one language that honours showIdMode; returns null when the database holds no value.
   */
  private String getLocalizedString(String key, int id, String languageTag) {
    return getStringWithLanguage(key, id, languageTag, true);
  }

  /**
   * Returns the stored value of key in languageTag, or null when there is none. Before settings
   * are loaded it returns getLocalString instead, which is never null for a non-null key. Outside
   * draft mode the database's valueForKey decides; in draft mode a non-empty draft wins over the
   * live value. The id argument matters only for the local fallback.
   */
  private String getStringWithLanguage(String key, int id, String languageTag, boolean checkShowIdMode) {
    if (key.equals(DEBUG_CHAT_ERROR_KEY)) {
      logDiagnostics("getStringWithLanguage", "1079");
    }
    // Callers that only test whether a value exists, such as hasTranslation and getLocalizedArray,
    // pass false, so ID mode does not make every key look present.
    if(checkShowIdMode&&showIdMode)
      return key;
    if(!database.settingsLoaded) {
      return getLocalString(key, id);
    }
    String returnedString = null;
    // In draft mode prefer the draft value and fall back to the live one
    if(isDraftMode()) {
      ALDatabase.Entry entry = database.entryForKey(key, languageTag);
      if(entry !=null) {
        if (useFallbackChain) {
          // Each step is taken only if the previous field is null or empty. Example:
          // draftConverted "" and draft "Hallo" give "Hallo"; if the first three fields are all
          // empty the result is value, which may itself be null or empty.
          returnedString = (entry.draftConverted != null && entry.draftConverted.length() > 0)?entry.draftConverted:
                  ((entry.draft != null && entry.draft.length() > 0) ? entry.draft :
                          ((entry.converted != null && entry.converted.length() > 0) ? entry.converted : entry.value));
        } else {
          // Short chain: draft when it is non-empty, otherwise the live value.
          returnedString = (entry.draft != null && entry.draft.length() > 0)?entry.draft:entry.value;
        }
      }
    } else {
      // Outside draft mode only published values are returned.
      returnedString = database.valueForKey(key, languageTag);
    }
    if(key.equals(DEBUG_CHAT_ERROR_KEY)){
      SydalioLog.logVerbose("LocalizerHF getStringWithLanguage returning: " + returnedString);
    }
    return returnedString;
  }

  /**
   * Retrieves the string associated with the given key from the database or,
   * if it is not contained there, from the android string resources.
   *
   * @param key           needed for translation(= android string id)
   * @param someDefault   default value
   * @param primitiveId   resource id of the string, or 0 or less to look it up by key
   * @return              value found in the database or the resources; or the default string, if no value was found.
   */
  private String getTranslation(String key, String someDefault, int primitiveId){
    // Starts the diagnostic trace for DEBUG_CHAT_ERROR_KEY. isDebugLogging stays on for the rest
    // of this call and is switched off before returning.
    if(key != null && key.equals(DEBUG_CHAT_ERROR_KEY)){
      isDebugLogging = true;
      logDiagnostics("getString","1277");
    }

    // A null key yields null rather than the default, so callers must handle null.
    if(key == null){
      SydalioLog.logWarn("A null key was used: " + someDefault);
      return null;
    }

    // ID mode is checked before the database state, so it returns keys even before settings are
    // loaded.
    if (showIdMode)
      return key;

    // Keys are stored on one line, so a key containing the line separator is looked up with the
    // separator removed: "ab", a newline and "c" become "abc".
    String separator = System.getProperty("line.separator");
    if(separator != null && key.contains(separator)){
      key = key.replace(separator, "");
      SydalioLog.logWarn("storeMissingEntry key %s contains a new line, this is not fully supported, please use single line keys", key);
    }

    // A key that consisted only of line separators is now empty and resolves to the empty string.
    if(key.isEmpty())
      return "";
    // Until the database settings are loaded, or while disabled, only app resources are used: by
    // primitiveId, or by the key as a string resource name, and otherwise the key itself.
    if(!database.settingsLoaded || !enabled) {
      return getLocalString(key, primitiveId);
    }

    // Normalised to "" so the comparisons below never see null.
    if(someDefault==null){
      someDefault = "";
    }
    //Current Device language
    String languageTag = ALDeviceUtil.languageTag;
    String shortLanguage = ALDeviceUtil.shortLanguage;
    // The three database lookup languages, tried in this order below: the full device tag such as
    // "pt-BR", its short form "pt", and the project's base language.
    String baseLanguage = database.baseLanguage;

    //Fetch string from Database with Device language
    String translatedString = getLocalizedString(key, primitiveId, languageTag);

    //If the string couldn't be found and the language is Chinese Traditional (Hong Kong), try looking up zh-Hant
    if((translatedString == null || translatedString.isEmpty()) && languageTag.equals("zh-Hant-HK")){
      if(key.equals(DEBUG_CHAT_ERROR_KEY)){
        SydalioLog.logVerbose("LocalizerHF value null, trying zh-Hant-HK");
      }
      // For Hong Kong, the lookup falls back to the entry that languageMap gives for "zh-Hant", or
      // to "zh-Hant" itself when it is unmapped.
      translatedString = getLocalizedString(key, primitiveId,
              ALDeviceUtil.languageMap.containsKey("zh-Hant") ? ALDeviceUtil.languageMap.get("zh-Hant") : "zh-Hant");
    }

    //If the string was not found, try the device language
    if(!shortLanguage.contentEquals(languageTag) && (translatedString == null || translatedString.isEmpty())){
      if(key.equals(DEBUG_CHAT_ERROR_KEY)){
        SydalioLog.logVerbose("LocalizerHF value null, trying deviceLanguage");
      }
      // Second try, skipped when the short language equals the full tag.
      translatedString = getLocalizedString(key, primitiveId, shortLanguage);
    }

    //If the string was not found, try out Base Language
    if(translatedString == null || translatedString.isEmpty()){
      if(key.equals(DEBUG_CHAT_ERROR_KEY)){
        SydalioLog.logVerbose("LocalizerHF value null, trying baseLanguage");
      }
      // Last database try: the project's base language.
      translatedString = getLocalizedString(key, primitiveId, baseLanguage);
    }

    //If we found the string on any iteration, the translatedString will not be null
    boolean baseStringFound = (translatedString != null) && !translatedString.isEmpty();
    // A missing entry is only stored when the database returned no value at all
    boolean valueMissing = translatedString == null;

    //If we havent found the string in DB, try the local resources
    boolean localFound = false;
    // Resource fallback. A primitiveId of 0 or less is resolved from the key as a string resource
    // name, and getIdentifier returns 0 when no such resource exists. Any exception leaves
    // localString null.
    if(!baseStringFound) {
      String localString = null;
      try {
        if(primitiveId <= 0) primitiveId = resources.getIdentifier(key, "string", context.getPackageName());
        if (primitiveId > 0) {
          localString = resources.getString(primitiveId);
          localFound = true;
        }
      } catch (Exception e) {
      }

      // An absent or empty resource is replaced by the caller's default.
      if (localString == null || localString.isEmpty())
        localString = someDefault;

      // A missing entry is queued under the base language only when the database had no value at
      // all, the default is non-empty, and the text to be shown equals that default, that is, the
      // resource is absent or matches it. Example: key greeting, default "Hello", resource "Hello"
      // stores greeting=Hello; with resource "Hi", nothing is stored.
      if(valueMissing && !someDefault.isEmpty() && someDefault.equals(localString)){
        storeMissingEntry(baseLanguage, key, someDefault);
      }

      //Use the resource value, or the default if none was found
      translatedString = localString;
    }

    // The key itself is returned only when no resource was found and the default was empty. A
    // resource that exists but is empty, combined with an empty default, yields "".
    if((translatedString == null || translatedString.isEmpty()) && !localFound){
      if(isDebugLogging) {
        SydalioLog.logVerbose(
                "LocalizerHF getString line 1371, translatedString was not found in DB and it was not found in resources: "
                + key);
      }

      translatedString = key;
    }

    if(isDebugLogging){
      SydalioLog.logVerbose("getString called - key: '%s' value: '%s'", key, translatedString);
    }

    // A value of the form "@string/name" refers to another key. substring(8) drops the eight
    // characters of "@string/", so "@string/ok_label" gives "ok_label".
    if(translatedString.startsWith("@string/")){
      String subKey = translatedString.substring(8);

      if(isDebugLogging) {
        SydalioLog.logVerbose("String with reference found: key : %s, value : %s", key, translatedString);
      }

      if(subKey.equals(key)){
        // a reference to the key itself would loop, so the local value is returned
        translatedString = getLocalString(key, primitiveId);
      } else {
        // if the value of this string doesnt match this key, then we should use the embedded key
        String buff = translateText(subKey, null);
        // in case its not found, we have to keep the original
        if(!subKey.equals(buff)){
          // translateText returns the key itself when it finds nothing, so an unchanged subKey
          // means there is no value and the "@string/" text is kept as it is.
          translatedString = buff;
        }
      }
    }

    // Ends the diagnostic trace started at the top of this method.
    if(key.equals(DEBUG_CHAT_ERROR_KEY)) {
      SydalioLog.logVerbose("LocalizerHF, getString AlInternal 1391 returning final value: " + translatedString);
      isDebugLogging = false;
    }

    return translatedString;
  }

  /**
   * Replaces each "%{name}" placeholder with its map value; for example, "Hi %{user}" with
   * user=Ann gives "Hi Ann". Placeholders without a map entry stay in the text.
   */
  private String replaceVariables(String text, Map<String, String> variables){
    for(Map.Entry<String, String> entry : variables.entrySet()){
      text = text.replace("%{" + entry.getKey() + "}", entry.getValue());
    }

    return text;
  }
  
  /**
   * Finds the name of the string-array resource, among those ALDeviceUtil.isListed accepts, whose
   * current values equal the given array element by element. Returns null when the array is null,
   * the app's R$array class cannot be loaded, or nothing matches. If several match, the first
   * field in reflection order wins.
   */
  private String findArrayName(CharSequence[] array) {
    if (array == null) {
      return null;
    }

    String arrayClassPath = appId + ".R$array";
    Class<?> arrayClass = null;
    try { arrayClass = Class.forName(arrayClassPath); } catch (ClassNotFoundException e) { }
    if (arrayClass != null) {
      for (Field field : arrayClass.getFields()) {
        String name = field.getName();
        if (ALDeviceUtil.isListed(name)) {
          try {
            int id = field.getInt(arrayClass);
            String[] tmp = resources.getStringArray(id);
            if (Arrays.equals(array, tmp)) {
              return name;
            }
          } catch (Exception e) {
          }
        }
      }
    }

    return null;
  }
  
  /**
   * Builds a flat map from string key to value for one Resources object, using the database's key
   * scheme: string field names as they are, plurals as "name[form]" and arrays as "name[index]".
   * fillMissingStrings uses it to get the base-language values that locale values are compared
   * against. Any of the three classes may be null and is then skipped.
   */
  private HashMap<String,String> loadResourceMap(Resources resources, Class<?> stringClass, Class<?> pluralsClass, Class<?> arraysClass) {
    String name, plurNamePart, arrSeqPart;
    HashMap<String,String> output = new HashMap<String, String>();
    
    if (stringClass != null) {
      for (Field field : stringClass.getFields()) {
        name = field.getName();
        
        int id = 0;
        String value;
        
        try {
          // An "ID_SYDALIO_OVERRIDE_<name>" string resource takes precedence over the field's own
          // id. getIdentifier returns 0 when there is no override.
          id = resources.getIdentifier("ID_SYDALIO_OVERRIDE_" + name, "string", context.getPackageName());
          if (id == 0) {
            id = field.getInt(stringClass);
          }
        } catch (IllegalAccessException e) {
          // If the field cannot be read, the id is resolved from the field's name instead.
          id = resources.getIdentifier(name, "string", context.getPackageName());
        } catch(Exception e){
          id = 0;
        }
        
        // A resource that throws NotFoundException is still recorded, as an empty string, when its
        // name is listed.
        if (id != 0) {
          try{
            value = resources.getString(id);
          }
          catch (Resources.NotFoundException e){
            SydalioLog.logDebug(e.toString());
            SydalioLog.logDebug("Exception trying to get String with key(1) : %s and id : %s for locale : %s - %s", name, id, ALDeviceUtil.getPrimaryLocale(resources).getLanguage(), e.getMessage());
            value = "";
          }
          
          if (ALDeviceUtil.isListed(name)) {
            output.put(name, value);
          }
        }
      }
    }
    
    // Plurals: one entry for each distinct plural form the device language uses.
    if (pluralsClass != null) {
      for (Field field : pluralsClass.getFields()) {
        name = field.getName();

        int id = 0;
        try {
          id = field.getInt(pluralsClass);
        } catch (IllegalAccessException e) {
          id = resources.getIdentifier(name, "plurals", context.getPackageName());
        } catch (Exception e) {
        }

        if (id != 0) {
          // sample quantities covering the plural rules of the device language
          int[] quantities = {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
          // Several quantities map to the same rule, and only the first quantity seen for each
          // rule is read. For example, where 1 gives One and every other number gives Other,
          // quantity 0 yields name[other], quantity 1 yields name[one], and the rest are skipped.
          HashSet<Sydalio.PluralRule> processedRules = new HashSet<Sydalio.PluralRule>();
          for (int quantity : quantities) {
            Sydalio.PluralRule rule = PluralRules.pluralForDevice(quantity);
            if (!processedRules.contains(rule)) {
              processedRules.add(rule);
              plurNamePart = pluralNames.get(rule);
              plurNamePart = name + "[" + plurNamePart + "]";
              
              String value;
              try {
                value = resources.getQuantityString(id, quantity);
              }
              catch (Resources.NotFoundException e){
                SydalioLog.logDebug(e.toString());
                SydalioLog.logDebug("Exception trying to get String with key(2) : %s and id : %s for locale : %s - %s", name, id, ALDeviceUtil.getPrimaryLocale(resources).getLanguage(), e.getMessage());
                value = "";
              }
              
              if (ALDeviceUtil.isListed(name)) {
                // The listed check comes after the value is read, so unlisted plurals are looked
                // up but not stored.
                output.put(plurNamePart, value);
              }
            }
          }
        }
      }
    }
    
    // Arrays: listed names only, one entry per element keyed "name[index]". Null elements are
    // skipped but keep their index, so keys stay aligned with positions.
    if (arraysClass != null) {
      for (Field field : arraysClass.getFields()) {
        name = field.getName();
        if (ALDeviceUtil.isListed(name)) {
          int id = 0;
          try {
            id = field.getInt(arraysClass);
          } catch (IllegalAccessException e) {
            id = resources.getIdentifier(name, "array", context.getPackageName());
          } catch (Exception e) {
          }
          
          if (id != 0) {
            String[] values = null;
            try{
              values = resources.getStringArray(id);
            }
            catch (Resources.NotFoundException e){
              SydalioLog.logDebug(e.toString());
              SydalioLog.logDebug("Exception trying to get StringArray with key(3) : %s and id : %s for locale : %s - %s", name, id, ALDeviceUtil.getPrimaryLocale(resources).getLanguage(), e.getMessage());
            }
            
            if (values != null) {
              String[] array = values;
              int length = array.length;
              for (int index = 0; index < length; index++) {
                arrSeqPart = name + "[" + index + "]";
                String value = array[index];
                if (value != null) {
                  output.put(arrSeqPart, value);
                }
              }
            }
          }
        }
      }
    }
    return output;
  }

  // Collects all items of the menu, including those of nested sub menus
  private List<MenuItem> getAllMenuItems(Menu menu) {
    // Depth-first order, with each item followed by its submenu items. collectStrings relies on
    // this order to pair navigation rows with menu items.
    ArrayList<MenuItem> items = new ArrayList<>();
    for (int index = 0; index < menu.size(); index++) {
      MenuItem item = menu.getItem(index);
      items.add(item);
      if (item.hasSubMenu()) {
        items.addAll(getAllMenuItems(item.getSubMenu()));
      }
    }
    return items;
  }

    /**
     * MissingTranslationTimer class
     *
     * Sends all missing translations when the timer finishes
     */
    public class MissingTranslationTimer extends CountDownTimer{
        /**
         * Instance whose translationCache is uploaded; all access goes through the static
         * accessors using this reference.
         */
        public ALInternal owner = null;

        public MissingTranslationTimer(long millsInFuture, ALInternal inst) {
            // Ticks every second, but onTick is empty; only onFinish matters.
            super(millsInFuture, 1000L);
            owner = inst;
        }

        @Override
        public void onFinish() {
            int cntStrings;

            // The size is read under the cache lock, and the lock is released before the network
            // call, so storeMissingEntry can keep adding entries while the upload runs.
            synchronized (ALInternal.getTranslationCacheOf(owner)) {
                cntStrings = ALInternal.getTranslationCacheOf(owner).size();
            }
            if (cntStrings > 0) {
                SydalioLog.logVerbose("Send missing Translations.");
                // Null groups and languages make update use pendingKeys and the
                // SydalioUpdateLanguages list. update attaches every cached entry as
                // "missingEntries".
                owner.localizeAll(null, null, new SydalioCallback() {
                    @Override
                    public void onLocalizeFinished(boolean success) {
                        if (success) {
                            // After a successful response the whole cache is cleared under the
                            // lock. On failure it is kept and goes out with the next update.
                            synchronized (ALInternal.getTranslationCacheOf(MissingTranslationTimer.this.owner)) {
                                SydalioLog.logInfo("Updated missing Translations.");
                                ALInternal.getTranslationCacheOf(MissingTranslationTimer.this.owner).clear();
                            }

                        }
                    }
                });

            }

            // The running flag is cleared as soon as the upload is scheduled, not when it
            // completes, so a new missing entry can start the next countdown.
            ALInternal.setMissingTimerRunning(owner, false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //Not in use
        }
    }
    /**
     * Languages from the SydalioUpdateLanguages metadata. When the caller gives no languages,
     * update passes these through buildLanguageList.
     */
    public List<String> pendingKeys2;

    /**
     * Walks the view tree under currentView, visiting each view before its children. It returns
     * one ElementInfo, with screen bounds, for each text, hint, menu title or bottom-navigation
     * label found. Keys come from the tags that the localize methods set, and untagged text is
     * reported with an empty key. Exceptions inside a single view's handling are logged and
     * skipped; one that escapes the walk ends it, and what was collected so far is returned.
     */
    private List<ElementInfo> collectStrings(View currentView) {
        if (currentView == null) {
            SydalioLog.logWarn("collectStringsInView failed : view is null!");
            return null;
        }

        final List<ElementInfo> elementInfoList = new ArrayList<ElementInfo>();

        try {

            applyToViewTree(currentView, true, new ScreenshotCallback<View>() {
                @Override
                public void execute(View element) {
                    // Meeting a view whose class name contains "AndroidComposeView" sets active,
                    // which isEnabledOf returns and uploadScreen uses for the useOCR flag.
                    if (element.getClass().getName().contains("AndroidComposeView")){
                        ALInternal.setActive(ALInternal.this, true);
                    }
                        TextView textView = null;

                    /*
                     * First of all handle the Text of a View
                     * (SYDALIO_TEXT_STRINGID_KEY Exists?) -> Check for StringId
                     * (SYDALIO_TEXT_STRINGID_KEY not exists) -> use text property
                     */
                    final boolean isTextView =  element instanceof TextView;
                    String tmpStringKeyText = (String) element.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY);
                    // In ID mode the displayed text is itself a key. It is reported, trimmed, as
                    // both key and value only if the database has a base-language value for it.
                    if (ALInternal.isSkipTranslationOf(ALInternal.this)) {
                        if (isTextView)
                            textView = (TextView) element;

                        try {
                            CharSequence t;
                            // Views that are not TextViews are read through a public getText()
                            // found by reflection; views without one throw and are skipped.
                            if (isTextView)
                                t = textView.getText();
                            else
                                t = (CharSequence)element.getClass().getMethod("getText").invoke(element);

                                if((t != null) && (ALInternal.getDatabaseOf(ALInternal.this).valueForKey(t.toString().trim(), ALInternal.getDatabaseOf(ALInternal.this).baseLanguage) != null)){
                                    String tmp = t.toString().trim();
                                    elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, tmp, tmp, element));
                                }


                        } catch (Exception ex) {
                            SydalioLog.logDebug("Screenshot Text Show Id Mode Exception: " + ex);
                        }
                    }
                    else if (tmpStringKeyText != null && ALInternal.hasKey(ALInternal.this, tmpStringKeyText)) {
                        // Tagged views are reported under their key only when that key has a
                        // base-language entry; hasKey accepts even an empty stored value.
                        SydalioLog.logVerbose("collect String from %s, tag for SYDALIO_TEXT_STRINGID_KEY is %s", element, tmpStringKeyText);

                        if (isTextView)
                            textView = (TextView) element;
                        try {
                            CharSequence t;
                            if (isTextView)
                                t = textView.getText();
                            else
                                t = (CharSequence)element.getClass().getMethod("getText").invoke(element);

                            // A null text is sent as the empty string so the key still gets a
                            // position.
                            if (t == null)
                                t = "";
                            elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, tmpStringKeyText, t.toString(), element));
                        } catch (Exception ex) {
                            SydalioLog.logWarn("Screenshot Text with key Exception: " + ex);
                        }

                    } else {
                        // Untagged views contribute only when they are TextViews, and the empty
                        // key makes uploadScreen send the visible text instead.
                        if (isTextView)
                            textView = (TextView) element;
                        try {
                            CharSequence t = null;
                            if (isTextView)
                                t = textView.getText();
                            if(t != null){
                                elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, "", t.toString(), element));
                            }
                        } catch(Exception ex){
                            SydalioLog.logWarn("Screenshot Text without key Exception: " + ex);
                        }
                    }

                    /*
                     * Secondly handle the Hint of a View
                     * (SYDALIO_HINT_STRINGID_KEY Exists?) -> Check for StringId
                     * (SYDALIO_HINT_STRINGID_KEY not exists) -> use hint property
                     */
                    tmpStringKeyText = (String) element.getTag(R.id.SYDALIO_HINT_STRINGID_KEY);

                    // Inside a TextInputLayout, the hint entry gets the parent's bounds instead of
                    // the field's.
                    boolean hasTextInputLayoutListener = ALDeviceUtil.hasClassNamed(element.getParent().getClass(), "TextInputLayout");
                    // Hints follow the same rules as texts, using the hint tag, except that ID
                    // mode has no separate branch here.
                    if (tmpStringKeyText != null && ALInternal.hasKey(ALInternal.this, tmpStringKeyText)) {
                        SydalioLog.logVerbose("collect String from %s, tag for SYDALIO_HINT_STRINGID_KEY is %s", element, tmpStringKeyText);
                        if (isTextView)
                            textView = (TextView) element;
                        try {
                            CharSequence t = "";
                            if (isTextView)
                                t = textView.getHint();
                            else
                                t = (CharSequence) element.getClass().getMethod("getHint").invoke(element);

                            if (t == null)
                                t = "";
                            if (hasTextInputLayoutListener ) {
                                elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, tmpStringKeyText, t.toString(), (View) element.getParent()));
                            } else {
                                elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, tmpStringKeyText, t.toString(), element));
                            }
                        } catch (Exception ex) {
                            SydalioLog.logWarn("Screenshot Hint with key Exception: " + ex);
                        }

                    } else {
                        if (isTextView)
                            textView = (TextView) element;

                        try {
                            CharSequence t = null;
                            if (isTextView)
                                t = textView.getHint();

                            if (t != null) {
                                if (hasTextInputLayoutListener) {
                                    elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, "", t.toString(), (View) element.getParent()));
                                } else {
                                    elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, "", t.toString(), element));
                                }
                            }



                        } catch (Exception ex) {
                            SydalioLog.logWarn("Screenshot Hint without key Exception: " + ex);
                        }
                    }

                /*
                 * Third handle the Menu Item of an activity
                 */
                    if (element.getClass().getSimpleName().equals("ActionMenuItemView")){
                        try {
                            int resId = element.getId();
                            String entryName = ALInternal.getResourcesOf(ALInternal.this).getResourceEntryName(resId);
                            MenuModel model = ALDeviceUtil.settings.findMenu(entryName) ;
                            if (model != null) {
                                String text = null;
                                if (model.getMenuTitle() != null) {
                                    try {
                                        Field menuItemDataField = element.getClass().getDeclaredField("mItemData");
                                        menuItemDataField.setAccessible(true);
                                        Object itemdata = menuItemDataField.get(element);
                                        Field titleField = itemdata.getClass().getDeclaredField("mTitle");
                                        titleField.setAccessible(true);
                                        text = titleField.get(itemdata).toString();
                                    } catch (Exception ex) {
                                        text = null;
                                    }

                                    if (text != null) {
                                        elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, model.getMenuTitle(), text, element));
                                    }
                                }

                                if (model != null && model.getTitleCondensed() != null) {
                                    try {
                                        Field menuItemDataField = element.getClass().getDeclaredField("mItemData");
                                        menuItemDataField.setAccessible(true);
                                        Object itemdata = menuItemDataField.get(element);
                                        Field titleField = itemdata.getClass().getDeclaredField("mTitleCondensed");
                                        titleField.setAccessible(true);
                                        text = titleField.get(itemdata).toString();
                                    } catch (Exception ex) {
                                        text = null;
                                    }

                                    if (text != null) {
                                        elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, model.getTitleCondensed(), text, element));
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Navigation drawer: the visible rows are paired in order with the menu's
                    // items, flattened by getAllMenuItems, and each row's TextView is tagged with
                    // its item's title key. Children are visited after this view, so those
                    // TextViews then go through the tagged-text branch in the same walk. A row
                    // that is neither kind does not consume a menu item.
                    if(element instanceof NavigationMenuView){
                        try {
                            NavigationMenuView navMenuView = (NavigationMenuView) element;
                            NavigationView navView = (NavigationView)navMenuView.getParent();
                            final Menu menu = navView.getMenu();
                            List<MenuItem> tmp = ALInternal.collectMenuStrings(ALInternal.this,menu);
                                    for (int i = 0; i < navMenuView.getChildCount(); i++){
                                         RecyclerView.ViewHolder holder = ((NavigationMenuView)element).findViewHolderForAdapterPosition(i);
                                         if (holder != null){
                                             View child = holder.itemView;
                                             TextView test = null;
                                             MenuItem model = null;
                                             if (child instanceof NavigationMenuItemView){
                                                 // Each row consumes the next flattened menu item, so
                                                 // rows and items must be in the same order. If the
                                                 // list runs out, remove throws and the outer catch
                                                 // ends the pairing.
                                                 model = tmp.remove(0);
                                                 for (int ii =0; ii < ((NavigationMenuItemView) child).getChildCount(); ii++) {
                                                     View test2 = ((NavigationMenuItemView) child).getChildAt(ii);
                                                     if(test2 instanceof TextView){
                                                         test = (TextView)test2;
                                                     }
                                                 }
                                             } else if (child instanceof TextView){
                                                 model = tmp.remove(0);
                                                 test = (TextView)child;
                                             }

                                             if (test != null && model != null){
                                                 int resId = model.getItemId();
                                                 String entryName = ALInternal.getResourcesOf(ALInternal.this).getResourceEntryName(resId);
                                                 MenuModel menuModel = ALDeviceUtil.settings.findMenu(entryName);

                                                 test.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY,menuModel.getMenuTitle());
                                             }
                                         }

                                    }
                        }catch(Exception e){

                        }
                    }

                         /*
                 * Fourth handle the BottomNavigation Item of an activity
                 */
                    if (element.getClass().getSimpleName().equals("BottomNavigationItemView")){
                        try {
                            int resId = element.getId();
                            String entryName = ALInternal.getResourcesOf(ALInternal.this).getResourceEntryName(resId);
                            MenuModel model = ALDeviceUtil.settings.findMenu(entryName);
                            if (model != null) {
                                String text2 = null;
                                if (model.getMenuTitle() != null) {

                                    try {
                                        Field menuItemDataField = element.getClass().getDeclaredField("mLargeLabel");
                                        menuItemDataField.setAccessible(true);
                                        TextView tmp = (TextView) menuItemDataField.get(element);
                                        text2 = tmp.getText().toString();
                                    } catch (Exception ex2) {
                                        text2 = null;
                                    }

                                    if (text2 != null) {
                                        elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, model.getMenuTitle(), text2, element));
                                    }
                                }
                                if (model != null && model.getTitleCondensed() != null) {
                                    try {
                                        Field menuItemDataField = element.getClass().getDeclaredField("mSmallLabel");
                                        menuItemDataField.setAccessible(true);
                                        TextView tmp = (TextView) menuItemDataField.get(element);
                                        text2 = tmp.getText().toString();
                                    } catch (Exception ex2) {
                                        text2 = null;
                                    }
                                    if (text2 != null) {
                                        elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, model.getTitleCondensed(), text2, element));
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            });
        } catch (Exception e1) {
            SydalioLog.logWarn("Exception while collecting strings : %s", e1);
        }
        return elementInfoList;
    }

    public static List collectMenuStrings(ALInternal internal, Menu menu) {
        return internal.getAllMenuItems(menu);
    }

    public static List buildLanguageList(ALInternal internal, List list) {
        return internal.buildLanguageList(list);
    }


    /**
     * Builds the list of languages to request. Normalized caller languages come first; then the
     * base language, the full device tag and the short language are added if absent; then the
     * short codes of dashed tags. Example with no input, base "en", tag "de-AT", short "de":
     * ["en", "de-AT", "de"], and the dash pass adds nothing because "de" is already present.
     * Outside draft mode, languages the database does not have are removed.
     */
    private List<String> buildLanguageList(List<String> languages) {
        List<String> requestLanguages = new ArrayList<>();
        if (languages != null && languages.size() > 0) {
            // normalize languages
            for (String language : languages) {
                requestLanguages.add(ALDeviceUtil.getNormalizedLocale(language));
            }
        }
        // add the base language and exact locale if not configured
        if (!requestLanguages.contains(database.baseLanguage))
            requestLanguages.add(database.baseLanguage);
        if (!requestLanguages.contains(ALDeviceUtil.languageTag))
            requestLanguages.add(ALDeviceUtil.languageTag);

        // we don't know here, if it is a simple or a script language so we add the short language only if it is not contained
        if(!requestLanguages.contains(ALDeviceUtil.shortLanguage)) {
            requestLanguages.add(ALDeviceUtil.shortLanguage);
        }

        // add short code for languages containing dashes
        List<String> newItems = new ArrayList<>();
        for (String lang : requestLanguages)
        {
            // These are non standard language codes, we normalize them to the accepted format
            if(lang.equals("zh-Hant-HK")) {
                // "zh-Hant-HK" also requests the languageMap entry for "zh-Hant", or "zh-Hant"
                // itself when it is unmapped.
                String converted = "zh-Hant";
                if(ALDeviceUtil.languageMap.containsKey(converted)) {
                    converted = ALDeviceUtil.languageMap.get(converted);
                }

                if(!newItems.contains(converted)) {
                    newItems.add(converted);
                }
            }

            // A tag such as "pt-BR" contributes "pt" unless "pt" is already requested; the
            // indexOfDash > 0 test ignores a leading dash.
            int indexOfDash = lang.indexOf("-");
            if (indexOfDash > 0) {
                String shortLang = lang.substring(0, indexOfDash);
                if (!requestLanguages.contains(shortLang))
                {
                    if(!newItems.contains(shortLang)) {
                        newItems.add(shortLang);
                    }
                }
            }
        }

        requestLanguages.addAll(newItems);

        // in draft mode, we need no filtering with downloaded languages
        if (isDraftMode())
            return requestLanguages;
        // keep only the languages that exist in the database
        List<String> filteredLanguages = new ArrayList<>();
        // Filtering keeps the request order. In draft mode the list has already been returned
        // unfiltered, so languages not yet downloaded can be requested.
        for (String lang: requestLanguages) {
            if (database.hasLanguage(lang))
                filteredLanguages.add(lang);
        }
        return filteredLanguages;
    }


    /**
     * Per-finger record for SwipeGestureDetector: the first sampled position and time, the last
     * position, and a matched flag that trackPointer sets once the finger has moved far and fast
     * enough.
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
            // The two-argument constructor uses a hold threshold of 100 ms.
            holdThreshold = 100;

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

            if(stillSince > 0 && eventTime-stillSince > holdThreshold){
                continuous = false;
            }

            // The last position is stored after the checks, so the next sample is compared with
            // this one.
            lastX = x; lastY=y;
        }
    }
    /**
     * Takes the SydalioTranslateWebViews metadata value during init.
     */
    public boolean flagI = false;



    /**
     * Local initialization, run by initRunnable on the background thread, or inline when
     * background threads are off. It installs the view interceptors, opens the database and, when
     * settings are loaded and the SDK is enabled, reads the configuration from manifest metadata;
     * with no settings it schedules the not-initialized dialog instead. Because it is
     * synchronized, a second caller waits and then returns early once initialized is set.
     */
    private synchronized void init(Context context) {
        SydalioLog.logVerbose("Sydalio _init");
        // Robolectric runs are exempt, so tests can initialize repeatedly.
        if(initialized && !ALDeviceUtil.isRobolectric()) {
            SydalioLog.logWarn("Sydalio.init called twice.");
            return;
        }


        deviceUtil = new ALDeviceUtil(context);
        
        // The four SDK interceptors are added first, any interceptors already registered with
        // ViewPump are appended after them, and ViewPump is rebuilt from the combined builder.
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

        // Syncs the in-memory flag with the persisted one. For example, a stored false with the
        // field true calls setEnabled2(false), which also writes false back and logs the change.
        if (enabled != isSydalioEnabled()) {
            setEnabled2(!enabled);
        }
        SydalioLog.logInfo("Version: %s", Sydalio.sdkVersion());

        trustedHosts = new ArrayList<>();
        trustedHosts.add("trusted-one.example");
        trustedHosts.add("trusted-two.example");

        // Both timers are created here, so queueMissingTranslations and onTouchEvent need init to
        // have run first.
        missingTimer = new MissingTranslationTimer(10000, this);
        activityTracker = new CountdownTimer(5000, this);

        pluralNames = new HashMap<Sydalio.PluralRule, String>();
        pluralNames.put(Sydalio.PluralRule.Zero, "zero");
        pluralNames.put(Sydalio.PluralRule.One, "one");
        pluralNames.put(Sydalio.PluralRule.Two, "two");
        pluralNames.put(Sydalio.PluralRule.Few, "few");
        pluralNames.put(Sydalio.PluralRule.Many, "many");
        pluralNames.put(Sydalio.PluralRule.Other, "other");



        // debuggable apps get WebView debugging enabled
        if(this.context != null && (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Posted to the main thread because init runs on the background handler thread.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }, 0);
        }

        try {
            ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                // SydalioLogLevel is passed to setLevelByName even when it is absent, that is, as
                // null.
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

        // Replaces the placeholder database. From here on settingsLoaded decides which branch the
        // rest of init takes.
        database = new ALDatabase(this.context);

        // Runs one full lookup right after the database opens; the result is not used.
        translateText("Sydalio_DBTest_1337", (String) null);


        if (ALDeviceUtil.getRecords() != null) {
            for (ProjectModule moduleInfo : ALDeviceUtil.getRecords()) {
                SydalioLog.logInfo("Plugin version: %s Module: '%s'", moduleInfo.projectVersion, moduleInfo.projectName);
            }
        }

        // These are warnings only; a version mismatch does not stop initialization.
        if (!ALDeviceUtil.allValuesEqual() || !ALDeviceUtil.allVersionsMatchSdk()) {
            if (ALDeviceUtil.getRecords() != null) {
                SydalioLog.logWarn("All Modules should use the same Sydalio plugin version!");
            }
            SydalioLog.logWarn("Sydalio SDK version and Sydalio plugin version should be equal!");
        }

        boolean settingsLoaded = database.settingsLoaded;
        if (settingsLoaded && enabled) {
            // draftMode takes the persisted value through setPaused.
            setPaused(isInDraftMode());
            // "main" is always the first group. Groups from SydalioUpdateGroups are split on
            // commas, trimmed and appended without duplicates, e.g. " main, faq,faq" gives [main,
            // faq].
            pendingKeys = new ArrayList<>();
            pendingKeys.add("main");
            pendingKeys2 = new ArrayList<>();
            // appId is found from the app key, falling back to the application package name; both
            // lookups go through findResourcePackage.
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
                    // Languages use the same comma split, trimming and de-duplication, into
                    // pendingKeys2, but with no default entry.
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

            // Runs after the database is open, since applyStoredLanguage checks
            // database.hasLanguage.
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
            // Unlike baseUrl, apiKey is not reset before this read, so it keeps any earlier value
            // when the metadata lacks SydalioProxyHost.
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
                    // getBoolean returns false for an absent key, so flagI becomes false unless
                    // the metadata sets it; the same applies to the boolean flags below, which are
                    // logged only when they change the field.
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
                    // The stack-trace setting is applied and logged only when it differs from
                    // SydalioLog's current value.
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
                // containsKey makes an absent SydalioInitialUpdate keep the current
                // defaultEnabled, unlike the flags above.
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
                // Same containsKey rule: an absent key leaves draftModeEnabled unchanged.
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
                // Setting isPaused to true lifts the isListed filter in storeMissingEntry.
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
            // Without loaded settings, the not-initialized dialog is posted for the current
            // activity.
            refreshScreenTags(ALDeviceUtil.getCurrentActivity());
        }

        // initialize gesture listeners
        if(ALDeviceUtil.isEmulator()) {
            // The swipe needs one finger on an emulator and two on a device, whereas
            // onTouchEvent's PIN timer uses one and four.
            gestureListeners.add(new SwipeGestureDetector(1));
        }else{
            gestureListeners.add(new SwipeGestureDetector(2));
        }

        // Callbacks are paired with gestureListeners by index, so this one, at index 0, runs when
        // the swipe detector matches and toggles the draft overlay.
        screenshotCallbacks.add(new ScreenshotCallback<Object>() {
            @Override
            public void execute(Object arg) {
                SydalioLog.logDebug("Executing gesture callback - toggleOverlay");
                toggleOverlayOf(ALInternal.this);
            }
        });
        SydalioLog.logVerbose("Local cache initialised");
        // Set last, after the configuration is read and the listeners are added, so init2 returns
        // only once all of it is in place.
        initialized = true;
    }

    /**
     * Shows the error dialog on a context. With a null context it retries on the main handler 2 ms
     * later, using the current activity, while count is 3 or less; starting at 1, this makes at
     * most four attempts in total.
     */
    private void showNotInitializedError(Context context, final int count) {
        SydalioLog.logDebug("showNotInitializedError called, count: " + count);
        if (context == null) {
            SydalioLog.logError("Failed to show error dialog! count: " + count);

            if (count <= 3) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showNotInitializedError(ALDeviceUtil.getCurrentActivity(), count + 1);
                    }
                }, 2);
            }
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Out-of-space errors get a cancelable dialog with an OK button; any other error gets a
        // non-cancelable dialog without buttons.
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
     * TextViews are set directly. Any other view needs a public setHint(CharSequence), found by
     * reflection, and a failure only logs an error.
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
     * Pre-order walk: the callback sees each view before its children, so tags set on descendants
     * during a visit are seen when those descendants are reached.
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

    /**
     * Fetches the project's screen tags on a new single-thread executor. The GET carries an empty
     * JSON object as params and is signed with HMAC-SHA256 of timestamp + params + timestamp,
     * keyed with the database's apiSecret. The callback always runs, from the finally block on the
     * executor thread: with the list on success, and with null when the request or parsing fails
     * before the list is created.
     */
    private void loadScreenTags(final ScreenshotCallback<List<String>> callback){
        SydalioLog.logDebug("loadScreenTags called");
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ALInternal threadInternal = ALInternal.this;
                List<String> tags = null;
                if (threadInternal == null) {
                    SydalioLog.logWarn("Loading screen tags aborted.");
                    return;
                }

                String url = ALInternal.getBaseUrlOf(threadInternal) + "/" + "v3/mobile-apps/sdk" + "/" + ALInternal.getDatabaseOf(threadInternal).settingsId + "/" +  "screenTag";

                JSONObject jsonParams = new JSONObject();
                // Timestamp in whole seconds; the same string is sent in the header and wrapped
                // around the signed text.
                String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000L);
                String paramString = jsonParams.toString();
                SydalioLog.logDebug("paramstring : %s", paramString);
                String hmac = ALDeviceUtil.hmacSha256(timestamp + paramString + timestamp, ALInternal.getDatabaseOf(threadInternal).apiSecret);

                try {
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
                        SydalioLog.logDebug("parsing screenTags...");
                        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        StringBuilder responseBuilder = new StringBuilder();
                        String inputLine;
                        while ((inputLine = in.readLine()) != null) {
                            responseBuilder.append(inputLine).append('\n');
                        }
                        SydalioLog.logDebug("response %s", responseBuilder.toString());
                        // A 200 body must be a JSON array of strings; a body that does not parse
                        // as an array leaves tags null.
                        JSONArray json = new JSONArray(responseBuilder.toString());
                        tags = new ArrayList<String>();
                        for (int i = 0; i < json.length(); i++) {
                            SydalioLog.logDebug("screenTag %s", json.getString(i));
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
                            SydalioLog.logError("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                        }
                        if (errorResponse == null) {
                            SydalioLog.logError("Error 167 - Failed to parse json response. (%s)", response);
                        } else {
                            String errorMessage = null;
                            try {
                                errorMessage = errorResponse.getString("message");
                            } catch (JSONException e) {
                                SydalioLog.logDebug("Error doesn't contain a message. (%s)", response);
                            }
                            String finalErrorMessage = errorMessage == null ? "No message found" : errorMessage;
                            SydalioLog.logError("Error 168 - Response ErrorMessage: %s - StatusCode: %d", finalErrorMessage, statusCode);

                        }
                    }
                    connection.disconnect();
                } catch (MalformedURLException mue) {
                    SydalioLog.logError("Error 169 - MalformedURLException %s", mue, mue);
                } catch (IOException ioe) {
                    SydalioLog.logError("Error 170 - IOException %s", ioe, ioe);
                } catch (Exception e) {
                    SydalioLog.logError("Error 171 - Exception %s", e, e);
                }finally {
                    if(callback != null){
                        callback.execute(tags);
                    }
                }
            }
        });
    }

    /**
     * Sets dialog texts by reflection, so it works for any preference class that has these
     * setters. Each text is a key translated through translateText, and a missing setter throws to
     * the caller.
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
     * Creates the handler thread on first use, or again if handler was cleared. postDelayed with 0
     * queues the task behind earlier ones.
     */
    private void postToBackground(Runnable runnable) {
        if(handlerThread == null || handler == null) {
            handlerThread = new HandlerThread("Acmelingo", -4);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        handler.postDelayed(runnable, 0L);
    }

    private void postDelayed(Runnable runnable, long delay) {
        mainHandler.postDelayed(runnable, delay);
    }

    public String apiUrl = "https://sdkapi.example";
    public String overrideApiUrl = null;
    // when set, only string positions with a known key are uploaded
    public boolean onlyKeyedStrings = false;
    public final HashMap<String, HashMap<String, String>> stringGroups = new HashMap<>();
    public boolean started = false;
    public Handler backgroundHandler = null;

    /**
     * Uploads one screenshot with its string positions as a multipart POST on a new single-thread
     * executor. The JSON part carries the positions, the screen tag, device details and the
     * language the device would resolve to, and is signed like the other requests; the image bytes
     * are not covered by the signature. The callback receives true only for a 200 response and
     * false otherwise, on the executor thread.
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

        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {

                final ALInternal instance = ALInternal.this;
                // The log suffix has one digit each for instance, screenTag and elements, showing
                // which were present; "101" means screenTag was null. The callback is not called
                // on this path.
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

                    return;

                }

                String seperator = "***";
                String boundary = new StringBuilder().append(seperator)
                                    .append(System.currentTimeMillis())
                                .append(seperator)
                                .toString();
                HashMap<String, Object> params = new HashMap<>();

                final String base = ALInternal.getBaseUrlOf(instance);

                params.put("stringPositions", elements);
                params.put("screenTag", screenTag);
                // OCR is requested unless ID mode is on, either because a Compose view was seen
                // (active) or because the caller asked for it.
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
                // Resolves the language the way lookups do: full tag, then the mapped "zh-Hant"
                // for "zh-Hant-HK", then the short language, then the base language. For example,
                // tag "fr-CA" with only "fr" downloaded sends "fr".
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
                final String url =
                        new StringBuilder().append(base).append("/").append("v3/mobile-apps/sdk").append("/")
                            .append(getDatabaseOf(instance).settingsId).append("/")
                            .append("uploadScreenshot").toString();

                // Lists become JSON arrays: strings as they are, and ElementInfo as objects with
                // x, y, width and height plus either key or text. Elements of other types are
                // dropped.
                JSONObject params_as_json = new JSONObject();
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

                                    if (elem.key != null && !elem.key.isEmpty()) {
                                        posObj.put("key", elem.key);
                                    }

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
                String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000);
                String stringToMac = timestamp + rawParamStr + timestamp;
                SydalioLog.logDebug("stringToMac : %s", stringToMac);
                // Signature over timestamp + JSON + timestamp, keyed with apiSecret and sent in
                // the hmac header.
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

                    // The boundary "***<millis>***" separates two parts: "file" with the PNG bytes
                    // and "stringBody" with the same JSON string that was signed.
                    connection.setRequestProperty("Content-Type","multipart/form-data; boundary="+boundary);

                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write("\r\n".getBytes());
                    outputStream.write(("--" + boundary + "\r\n").getBytes());

                    outputStream.write("Content-Disposition: form-data; name=\"file\";filename=\"screenshot.png\"\r\n".getBytes());
                    outputStream.write("Content-Type: image/png\r\n".getBytes());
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
                    // Set to true as soon as a response code arrives, and reset to false for
                    // anything but 200.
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
                            // Returning inside the try still runs the finally block, so the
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
     * Gathers string positions from three sources: text found in the given view trees, explicit
     * keys with their translated value and no geometry, and positions supplied as JSON. It then
     * captures the views and hands everything to uploadScreen. An empty tag returns at once, and
     * an exception before the upload is only logged; in both cases callback is not called.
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
                    // Explicit keys are added only when the base language has an entry for them.
                    if (key != null && !key.isEmpty() && hasLocalString(key)) {
                        stringPositions.add(new ElementInfo(key, translateText(key, null)));
                    }
                }
            }

            // Expected shape: {"ALStringPositions":[{"key","value","x","y","width","height"},
            // ...]}. A missing or unknown key becomes null. A missing value or coordinate throws,
            // which stops parsing but keeps the entries added before it.
            if (stringsJson != null) {
            try {
                    JSONObject data = new JSONObject(stringsJson);
                    JSONArray stringArray = data.getJSONArray("ALStringPositions");

                    for (int index = 0; index < stringArray.length(); index++) {
                        JSONObject stringLocationData = stringArray.getJSONObject(index);

                        String key;
                        try {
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
                            // With onlyKeyedStrings set, entries without a known key are dropped;
                            // otherwise they are sent with a null key and matched by their text.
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
    public boolean editMode = false;


    public HandlerThread backgroundThread = null;

    public boolean stopped = false;

    /**
     * Schedules one update. The task builds the request, sends it, streams the response into the
     * database and reports success through callback. synchronized covers only the scheduling; the
     * task itself runs later on the background thread, or inline when background threads are off.
     * Without loaded settings the callback gets false at once and nothing is sent.
     */
    private synchronized void update(final List<String> groups, final List<String> languages, final String hostUrl, final SydalioCallback callback) {
        if(!database.settingsLoaded) {
            if(callback != null)
                callback.onLocalizeFinished(false);
            return;
        }

        SydalioLog.logVerbose("update called with parameters groups: %s and languages: %s", groups, languages);

        Runnable updateTask = new Runnable() {
            @Override
            public void run() {

                List<String> groupsTmp = null;
                // No groups means the configured pendingKeys; given groups are copied so the
                // caller's list is not changed.
                if (groups == null || groups.size() <= 0) {
                    groupsTmp = ALInternal.getPendingKeysOf(ALInternal.this);
                }
                else {
                    groupsTmp = new ArrayList<String>();
                    groupsTmp.addAll(groups);
                }
                List<String> languagesTmp = null;
                // No languages means the configured SydalioUpdateLanguages list. Either way,
                // buildLanguageList adds the device and base languages and, outside draft mode,
                // drops languages the database lacks.
                if (languages == null || languages.size() <= 0) {
                    languagesTmp = buildLanguageList(ALInternal.this, ALInternal.getQueuedKeysOf(ALInternal.this));
                }
                else {
                    languagesTmp = buildLanguageList(ALInternal.this, languages);
                }
                SydalioLog.logDebug("update will execute with groups: %s and languages: %s", groupsTmp, languagesTmp);

                final HashMap<String, Object> data = new HashMap<String, Object>();

                boolean addDeviceVariants = false;
                String url = "";
                boolean hasMissingEntries = false;
                JSONObject m = new JSONObject();
                // Under the cache lock the missing entries become {language: {key: source}}, with
                // null sources sent as "". Each such language is also added to the requested
                // languages, so its groups get versions too.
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
                                    SydalioLog.logDebug("Add missing string lang which was not requested = " + entry.getKey());
                                }

                            }
                        } catch (JSONException e) {
                            SydalioLog.logError("Error 164 - Error preparing Missing Strings. %s", e.getLocalizedMessage(), e);
                        }
                        data.put("missingEntries", m);
                        SydalioLog.logDebug("missing json %s", m);
                        hasMissingEntries = true;
                    }
                }


                // requestedData maps language to group to stored version, for example
                // {"de":{"main":12}}. In draft mode every version is sent as 0.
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

                // Draft mode asks for draft values and always sends device details, which makes
                // the request a POST.
                if (isDraftMode()) {
                    data.put("returnDraft", true);
                    addDeviceVariants = true;
                }

                if (addDeviceVariants) {
                    data.put("deviceModel", ALDeviceUtil.deviceModel);
                    data.put("genuine", ALDeviceUtil.notRooted);
                    data.put("platform", ALDeviceUtil.platform);
                    data.put("operatingSystem", ALDeviceUtil.osVersion);
                    data.put("bundleIdentifier", ALDeviceUtil.packageName);
                    data.put("bundleVersion", ALDeviceUtil.bundleVersion);
                    data.put("did", ALDeviceUtil.deviceId);
                    data.put("deviceLanguage", ALDeviceUtil.shortLanguage);
                    data.put("deviceLanguageLong", ALDeviceUtil.languageTag);
                    data.put("deviceLocale", ALDeviceUtil.localeString);
                    data.put("sdkVersion", Sydalio.sdkVersion());
                }


                // Update endpoint: host + "/v4/mobile-apps/sdk/" + settingsId.
                url = hostUrl + "/" + "v4/mobile-apps/sdk" + "/" + ALInternal.getDatabaseOf(ALInternal.this).settingsId;

                String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000L);

                JSONObject jsonData = new JSONObject();
                for (String key : data.keySet()) {
                    Object value = data.get(key);
                    try {
                        // Lists become string arrays, and maps of maps become nested objects of
                        // integers. Anything else, including the missingEntries JSONObject and
                        // plain strings, is put as it is.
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
                                            jd.put(g, v.get(g));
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
                        SydalioLog.logError("Error 165 - Error creating JSONObject", f.getLocalizedMessage(), f);
                    }

                }

                // requestedData is rebuilt with its language keys in sorted order, so the same
                // languages serialize to the same text, and therefore the same URL and signature,
                // whatever the HashMap iteration order.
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

                String hmac = ALDeviceUtil.hmacSha256(postData,ALInternal.getDatabaseOf(ALInternal.this).apiSecret);

                boolean hasLocalizationData = false;
                HttpURLConnection urlConnection  = null;
                int responseCode = -1;

                String responseContent = "";

                // POST when device details were added. Otherwise it is a GET with the JSON
                // URL-encoded into "params" and the device details sent as headers instead.
                boolean post = addDeviceVariants;

                try {
                    if (!post) {
                        StringBuilder h = new StringBuilder();
                        h.append(url).append("?params=");
                        h.append(URLEncoder.encode(dataString, "UTF-8"));
                        url = h.toString();
                    }

                    URL requestUrl = new URL(url);
                    SydalioLog.logDebug("acme host url '%s'", url);
                    urlConnection = (HttpURLConnection) requestUrl.openConnection();

                    urlConnection.setRequestMethod(post ? "POST" : "GET");

                    // gzip is accepted, and the response is unzipped only when Content-Encoding
                    // says gzip.
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("timestamp", timestamp);
                    urlConnection.setRequestProperty("hmac", hmac);

                    // lastversion tells the server which database version this device holds.
                    urlConnection.setRequestProperty("lastversion", Integer.toString(ALInternal.getDatabaseOf(ALInternal.this).version));

                    if (post) {
                        urlConnection.setDoOutput(true);
                        // Fixed-length streaming uses the byte length of the same string that was
                        // signed.
                        urlConnection.setFixedLengthStreamingMode(dataString.getBytes().length);
                        OutputStream output = urlConnection.getOutputStream();
                        output.write(dataString.getBytes());
                        output.flush();
                    } else {
                        urlConnection.setRequestProperty("deviceModel", ALDeviceUtil.deviceModel);
                        urlConnection.setRequestProperty("genuine", ALDeviceUtil.notRooted);
                        urlConnection.setRequestProperty("platform", ALDeviceUtil.platform);
                        urlConnection.setRequestProperty("operatingSystem", ALDeviceUtil.osVersion);
                        urlConnection.setRequestProperty("bundleIdentifier", ALDeviceUtil.packageName);
                        urlConnection.setRequestProperty("bundleVersion", ALDeviceUtil.bundleVersion);
                        urlConnection.setRequestProperty("did", ALDeviceUtil.deviceId);
                        urlConnection.setRequestProperty("deviceLanguage", ALDeviceUtil.shortLanguage);
                        urlConnection.setRequestProperty("deviceLanguageLong", ALDeviceUtil.languageTag);
                        urlConnection.setRequestProperty("deviceLocale", ALDeviceUtil.localeString);
                        urlConnection.setRequestProperty("sdkVersion", Sydalio.sdkVersion());
                    }

                    responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        JsonStreamReader stream = null;
                        if(urlConnection.getContentEncoding()!=null && urlConnection.getContentEncoding().equals("gzip")){
                            GZIPInputStream gzStream = new GZIPInputStream(urlConnection.getInputStream());
                            stream = new JsonStreamReader(new InputStreamReader(gzStream, "UTF-8"));
                        }else{
                            stream = new JsonStreamReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                        }

                        // The body is streamed straight into the database; the result is true only
                        // when localization data was applied.
                        hasLocalizationData = ALInternal.getDatabaseOf(ALInternal.this).applyServerDataStream(stream);

                        if (hasLocalizationData) {
                            SydalioLog.logVerbose("Response content length (in Bytes): %d", stream.getBytesRead());

                            // If the new data disallows draft mode while the app is in it, draft
                            // mode is switched off and persisted.
                            if (isDraftMode() && !isDraftModeAllowed()) {
                                setDraftMode(ALInternal.this, false);
                                resetState(ALInternal.this);
                            }

                            // A POST that brought data records the time through resetOverlays, so
                            // isOverlayVisible stays false for the rest of the calendar month.
                            if (post) {
                                resetOverlays(ALInternal.this);
                            }
                        }

                        // A pending reload re-sets every tagged TextView from the new data on the
                        // main thread.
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
                            SydalioLog.logError("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", e.getLocalizedMessage(), responseCode, e);
                        }
                        if (jsonObject == null){
                            SydalioLog.logError("Error 167 - Failed to parse json response. (%s, StatusCode = %d)", responseContent, responseCode);
                        }
                        else {
                            try{
                                String responseErrorMessageTmp = jsonObject.getString("message");
                                if (responseErrorMessageTmp != null)
                                    responseErrorMessage = responseErrorMessageTmp;
                            }catch (JSONException ex){
                                SydalioLog.logDebug("Error doesn't contain a message. (%s, StatusCode = %d)", responseContent, responseCode);
                            }

                            SydalioLog.logError("Error 168 - Response ErrorMessage: %s - StatusCode: %d", responseErrorMessage == null ? "No message found" : responseErrorMessage, responseCode);
                        }
                    }

                    urlConnection.disconnect();
                } catch (MalformedURLException e) {
                    SydalioLog.logError("Error 169 - MalformedURLException %s - StatusCode %d",e, responseCode, e);
                } catch (IOException e) {
                    SydalioLog.logError("Error 170 - IOException %s - StatusCode %d",e, responseCode, e);
                    e.printStackTrace();
                } catch (Exception e) {
                    SydalioLog.logError("Error 171 - Exception %s - StatusCode %d",e, responseCode, e);
                } finally {
                    // Runs on every path. The first time, it clears the static LOG_ENABLED flag
                    // and logs "successfully initialized!" or "initialized!"; it always passes
                    // hasLocalizationData to the callback.
                    if (isEnabled()) {
                        setEnabled(false);
                        SydalioLog.logInfo("%sinitialized!", hasLocalizationData ? "successfully " : "");
                    }
                    if (callback != null)
                        callback.onLocalizeFinished(hasLocalizationData);
                }
            }
        };

        if (backgroundThreads) {
            postToBackground(updateTask);
        } else {
            updateTask.run();
        }
    }
    public boolean active;

    public ViewGroup draftMenuView = null;
    public ViewGroup debugOverlayView = null;

    /**
     * Makes locale the JVM default, rebuilds resources from a configuration with that locale and,
     * when an activity is current, also derives a context from the activity's configuration. Once
     * context and resources are set, the initContext calls change nothing, so the new resources
     * come from the assignment below.
     */
    private void setDeviceLocale(Locale locale) {
        Locale.setDefault(locale);
        context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        ALDeviceUtil.setConfigurationLocale(configuration, locale);
        Context localizedContext = ALDeviceUtil.createConfigurationContext(context, configuration);
        if (localizedContext != null) {
            resources = localizedContext.getResources();
        }
        initContext(localizedContext);
        Activity currentActivity = ALDeviceUtil.getCurrentActivity();
        Resources activityResources;
        if(currentActivity != null) {
            activityResources = currentActivity.getBaseContext().getResources();
            Configuration activityConfiguration = activityResources.getConfiguration();
            initContext(ALDeviceUtil.createConfigurationContext(currentActivity, activityResources, activityConfiguration));
            ALDeviceUtil.setConfigurationLocale(activityConfiguration, locale);
        } else {
            activityResources = null;
        }
        SydalioLog.logDebug("setDeviceLocale :  defLocale " + Locale.getDefault() +
                " activity locale " + (activityResources != null ? (Object) ALDeviceUtil.getPrimaryLocale(activityResources) : " failed to access ") +
                " appCxt locale " + ALDeviceUtil.getPrimaryLocale(resources));
    }

    /**
     * Sets the on and off switch labels by reflection; each label is a key translated through
     * translateText.
     */
    private void applySwitchTexts(Object view, PreferenceModel item) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if(item.getSwitchTextOn() != null){
            view.getClass().getMethod("setSwitchTextOn", CharSequence.class).invoke(view, translateText(item.getSwitchTextOn(), null));
        }
        if(item.getSwitchTextOff() != null){
            view.getClass().getMethod("setSwitchTextOff", CharSequence.class).invoke(view, translateText(item.getSwitchTextOff(), null));
        }
    }

    /**
     * Entries are looked up as an array key through getStringArrayByKey. Wrapping the array in
     * Object[] makes invoke pass it as one argument instead of spreading its elements as varargs.
     */
    private void applyEntries(Object view, PreferenceModel item) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if(item.getEntries()!=null){
            view.getClass().getMethod("setEntries", CharSequence[].class).invoke(view, new Object[]{getStringArrayByKey(item.getEntries())});
        }
    }

    /**
     * Same steps as applyEntries; used for MultiSelectListPreference.
     */
    private void applyListEntries(Object view, PreferenceModel item) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if(item.getEntries()!=null){
            view.getClass().getMethod("setEntries", CharSequence[].class).invoke(view, new Object[]{getStringArrayByKey(item.getEntries())});
        }
    }

    /**
     * Same steps as applySwitchTexts; used for SwitchPreferenceCompat.
     */
    private void applySwitchLabels(Object view, PreferenceModel item) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if(item.getSwitchTextOn() != null){
            view.getClass().getMethod("setSwitchTextOn", CharSequence.class).invoke(view, translateText(item.getSwitchTextOn(), null));
        }
        if(item.getSwitchTextOff() != null){
            view.getClass().getMethod("setSwitchTextOff", CharSequence.class).invoke(view, translateText(item.getSwitchTextOff(), null));
        }
    }

    /**
     * True when the base language has any stored value for key, even an empty one.
     */
    private boolean hasLocalString(String key)
    {
        return hasTranslation(key, database.baseLanguage);
    }

    /**
     * Existence check in one language; ID mode is ignored, so the key is not returned as a value.
     */
    private boolean hasTranslation(String key, String language) {
        return database.hasLanguage(language) && getStringWithLanguage(key, -1, language, false) != null;
    }

    /**
     * Like hasTranslation, but an empty stored value counts as absent.
     */
    private boolean hasNonEmptyTranslation(String key, String language) {
        if(database.hasLanguage(language)) {
            String existingTranslation = getStringWithLanguage(key, -1, language, false);
            return (existingTranslation != null && !existingTranslation.isEmpty())? true : false;
        }
        return false;
    }

    /**
     * Queues one missing string for upload and starts the upload timer. It returns false and
     * stores nothing unless all of these hold: the app is in draft mode or a debugger is attached,
     * the key passes isListed or isPaused is set, the database enables collecting, the language
     * exists there, and the key is within the size limit. The first value per language and key
     * wins; later ones return false.
     */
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
            // Too long means more than SCREENSHOT_REQUEST_CODE (997) bytes in UTF-8.
            if(byteLength > ALInternal.SCREENSHOT_REQUEST_CODE) {
                SydalioLog.logError("You are using an ID that is to large to be uploaded to Sydalio since the maximum ID length is %d Bytes while yours is %d. Please shorten the ID: %s",  ALInternal.SCREENSHOT_REQUEST_CODE, byteLength, key);
                return false;
            } else if(key.equals(value) && byteLength > ALInternal.MAX_MISSING_PER_BATCH) {
                SydalioLog.logWarn("Key %s is the same as the source text and contains whitespace or is a longer string than recommended. This can lead to localisation errors. Please consider using a shorter key for this text", key);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final String lineSeparator = System.getProperty("line.separator");
        // Line separators are removed from the key, and a key made only of them is rejected.
        if(key.contains(lineSeparator)){            
            key = key.replace(lineSeparator, "");
            if(key.isEmpty()) {
                SydalioLog.logWarn("storeMissingEntry key %s only consists of a new line, this is not supported", key);
                return false;
            } else {
                SydalioLog.logWarn("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", key);
            }
        }
        // Checked and written under the cache lock, so two concurrent callers cannot both store
        // the same key.
        synchronized (translationCache) {
            HashMap<String, String> currentTranslations = translationCache.get(language);
            if(currentTranslations == null) {
                currentTranslations = new HashMap<String, String>();
                translationCache.put(language, currentTranslations);
            } else if(currentTranslations.containsKey(key)) {
                return false;
            }
            SydalioLog.logVerbose("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", language, key, value, database.collectMissingEnabled);
            currentTranslations.put(key, value);
        }
        // Called outside the lock; the timer starts only if it is not already counting.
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

    /**
     * Sets the static flag that the update task's finally block tests; it is separate from the
     * instance field enabled.
     */
    public static boolean setEnabled(boolean enable) {
        LOG_ENABLED = enable;
        return LOG_ENABLED;
    }

    public static boolean isEnabled() {
        return LOG_ENABLED;
    }

    /**
     * Concatenates all titles depth-first with no separator; string concatenation writes "null"
     * for a null title.
     */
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

    /**
     * Local fallback: the resource by id, or by value as a string resource name when id is 0 or
     * less. When no resource exists or any lookup fails, the key itself comes back, so the result
     * is never null for a non-null value.
     */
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
            SydalioLog.logVerbose("getStringLocal returning: " + localizedString);
        }
        return localizedString;
    }

    /**
     * Runs captureScreenshotOfView on the main thread for all visible window roots, posting to it
     * when called from another thread, since the method walks views. isAuto is passed on as
     * useOCR, and comment as the string-positions JSON.
     */
    private void captureScreenshot(final String screenTag, final List<String> activatedTags, final boolean isAuto, final String comment, final ScreenshotCallback<Boolean> callback) {
        SydalioLog.logDebug("captureScreenshotNoCheck called with parameters screenTag: %s", screenTag);
        if(screenTag == null || screenTag.isEmpty()) {
            SydalioLog.logError("No tag supplied! Supply a screen tag to upload a screenshot.");
            return;
        }
        if(Looper.getMainLooper().getThread() != Thread.currentThread()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    captureScreenshotOfView(ALDeviceUtil.getVisibleWindowViews(), screenTag, activatedTags, isAuto, comment, callback);
                }
            }, 0);
        } else {
            captureScreenshotOfView(ALDeviceUtil.getVisibleWindowViews(), screenTag, activatedTags, isAuto, comment, callback);
        }
    }

    public static boolean isTrustedHostOf(ALInternal core, String url) {
        return core.isTrustedHost(url);
    }

    public static boolean hasKey(ALInternal core, String key) {
        return core.hasLocalString(key);
    }

    public static boolean setActive(ALInternal core, boolean active) {
        core.active = active;
        return core.active;
    }

    /**
     * Keeps the first context given: an Application as it is, anything else replaced by its
     * application context. resources is filled only while it is still null.
     */
    private void initContext(Context context) {
        if(context == null) {
            SydalioLog.logDebug("The given context was null.");
            return;
        }
        if(this.context == null) {
            this.context = (context instanceof Application) ? context : context.getApplicationContext();
            SydalioLog.logDebug("Context set.");
        }
        if(resources == null) {
            resources = this.context.getResources();
            SydalioLog.logDebug("Resources set.");
        }
    }

    public static void resetState(ALInternal core) {
        core.saveDraftMode();
    }

    /**
     * Changes only the in-memory flag; resetState persists it.
     */
    public static boolean setDraftMode(ALInternal core, boolean active) {
        core.draftMode = active;
        return active;
    }

    /**
     * Matches the URL's host against trustedHosts, either exactly or as a suffix of "." plus the
     * entry. For an entry h, both h and sub.h match but xh does not. A malformed URL leaves the
     * host empty, which matches nothing.
     */
    private boolean isTrustedHost(String url) {
        String host = "";
        try {
            URL reqURL = new URL(url);
            host = reqURL.getHost();
        } catch (MalformedURLException e1) {
            SydalioLog.logError("Error 163 - Could not build url from host: %s", url, e1);
        }
        for (String trustedHost : trustedHosts) {
            if (host.equals(trustedHost) || host.endsWith("." + trustedHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts showNotInitializedError for the given context on the main thread.
     */
    private void refreshScreenTags(final Context context) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showNotInitializedError(context, 1);
            }
        }, 0);
    }

    /**
     * Adds the issue-report form as an overlay window. Below API 26 the window type comes from
     * getOverlayRequestCode; otherwise it is TYPE_APPLICATION_OVERLAY. Confirm sends the title and
     * description to reportIssue, and both buttons then remove the overlay. A second call while it
     * is shown does nothing.
     */
    private void createIssueOverlay() {
        if(debugOverlayView != null) {
            SydalioLog.logDebug("Create Issue Overlay is already active! Can't add!");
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
                reportIssue(issueTitle, issueDescription);
                removeDebugOverlayOf(ALInternal.this);
            }
        });
        try {
            if(wm == null) {
                throw new Exception();
            }
            wm.addView(debugOverlayView, params);
        } catch (Exception e) {
            SydalioLog.logDebug("Error adding issue overlay : %s", e);
        }
    }

    /**
     * Shows the draft menu as an overlay window, with screen-tag entry, a tag picker filled from
     * the server, and capture, issue and exit buttons. It adds nothing when the menu is already
     * shown, draft mode is off, the overlay permission is missing, or no application context
     * exists.
     */
    private void createDraftOverlay() {
        if(draftMenuView != null) {
            SydalioLog.logDebug("Overlay is already active! Can't add!");
            return;
        }
        if (!isDraftMode()) {
            SydalioLog.logDebug("Overlay will only be added in draftmode!");
            return;
        }

        final int ANDROID_VERSION = android.os.Build.VERSION.SDK_INT;

        // Without overlay permission it opens the system permission screen and returns; the menu
        // must be requested again once permission is granted.
        if (!Settings.canDrawOverlays(context)) {
            SydalioLog.logError("Could not create draft menu overlay. You need to manually activate the settings permission: 'ACTION_MANAGE_OVERLAY_PERMISSION'.");
            Activity currentActivity = ALDeviceUtil.getCurrentActivity();
            if(currentActivity != null) {
                currentActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            }
            return;
        }

        final Context appContext = context.getApplicationContext();
        if(appContext == null) {
            SydalioLog.logError("Could not retrieve appropriate context. Not showing draftmenu!");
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

        // False only on an API 30 emulator. There, a touch listener driving a separate ListView
        // handles the spinner, and the select button dispatches a synthetic ACTION_UP instead of
        // calling performClick.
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
        // The tag picker stays hidden until the select button replaces itself with it.
        screenTagSpinner.setVisibility(View.GONE);
        screenTagSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a tag copies it into the text field that the confirm button reads.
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
        // Confirm hands the tag text field to ScreenshotClickListener.
        confirmButton.setOnClickListener(new ScreenshotClickListener(this, tagValue));

        Button exitButton = (Button) draftMenuView.findViewById(R.id.sydalio_button_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDraftMenu(false);
            }
        });

        Button createIssueButton = (Button) draftMenuView.findViewById(R.id.sydalio_button_create_issue);
        createIssueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createIssueOverlay();
            }
        });

        // Tags arrive on the loader's executor thread and the adapter is refilled on the main
        // thread; nothing happens when the list is null or the menu was closed in the meantime.
        loadScreenTags(new ScreenshotCallback<List<String>>() {
            @Override
            public void execute(final List<String> list) {
                SydalioLog.logDebug("loadScreentags result %s, size %s", list, list != null?list.size():null);
                if(list == null) {
                    SydalioLog.logDebug("Screen Tag List returned null!");
                    return;
                }
                if(draftMenuView == null) {
                    SydalioLog.logDebug("Overlay not found!");
                    return;
                }
                postDelayed(ALInternal.this, new Runnable() {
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

        // The view is added last, after every listener is wired; a failure is logged with a hint
        // about the overlay permission.
        try {
            if(wm == null) {
                throw new Exception();
            }
            wm.addView(draftMenuView, params);
        } catch (Exception e) {
            SydalioLog.logDebug("Error adding overlay : %s", e);
            SydalioLog.logError("Could not create draft menu overlay. You might need to add the permission: 'android.permission.SYSTEM_ALERT_WINDOW' to your manifest.");
        }
    }

    /**
     * Sets draftMode without persisting it, and leaving draft mode also removes the draft menu
     * overlay. Equal values return at once.
     */
    private void setPaused(boolean paused) {
        if (draftMode == paused) return;
        draftMode = paused;
        if (!paused) {
            removeOverlay();
        }
    }

    /**
     * Records the last-MAU time; update calls it after a POST that brought data.
     */
    public static void resetOverlays(ALInternal core) {
        core.saveLastMau();
    }

    /**
     * Returns shouldSendMau: true when no MAU time is stored, or when the stored one is in another
     * calendar month or year.
     */
    public static boolean isOverlayVisible(ALInternal core) {
        return core.shouldSendMau();
    }
        public boolean disposed = false;

        /**
         * Sends an issue report and, when the server confirms it, captures the current screen
         * under the returned tag. The POST body holds the device id, SDK version, summary,
         * description and the chosen or short language, signed like the other requests. It runs on
         * the background thread, and a non-200 response shows an error dialog instead.
         */
        private void reportIssue(final String summary, final String description) {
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
                    // The language chosen through setLanguage, or the short device language when
                    // none is stored.
                    paramMap.put("languageName",ALDeviceUtil.preferences.getString("SydalioLanguage", ALDeviceUtil.shortLanguage));

                    String path = "v3/mobile-apps/sdk/" + ALInternal.getDatabaseOf(ALInternal.this).settingsId + "/createJiraIssue";
                    String urlString = ALInternal.getBaseUrlOf(ALInternal.this) + "/" + path;
                    JSONObject obj = new JSONObject();
                    // Generic map-to-JSON conversion shaped like the one in update; here every
                    // value is a string and is put directly.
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
                    // current time in seconds, sent as header and wrapped around the signed body
                    long timestamp = Calendar.getInstance().getTimeInMillis() / 1000L;

                    String sha = ALDeviceUtil.hmacSha256(Long.toString(timestamp) + paramString + timestamp, ALInternal.getDatabaseOf(ALInternal.this).apiSecret);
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
                        conn.setFixedLengthStreamingMode(paramString.getBytes().length);

                        OutputStream os = conn.getOutputStream();
                        os.write(paramString.getBytes());
                        os.flush();
                        statusCode = conn.getResponseCode();
                        SydalioLog.logInfo("Report Issue Server code :",Integer.toString(statusCode));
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
                            // The response must hold a screen tag and an issue identifier. The
                            // screenshot is uploaded under that tag through the public
                            // captureScreenshot, which applies the debug and draft-mode guard.
                            String tag = json.getString("tag");
                            final String jiraIssue = json.getString("jiraIssue");
                            SydalioLog.logInfo("Created issue", jiraIssue);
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
                                    // The toast is posted through postDelayed with no delay rather
                                    // than shown directly from the screenshot callback.
                                    postDelayed(ALInternal.this, new Runnable() {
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

            if (backgroundThreads) {
                postToBackground(trackEvent);
            } else {
                trackEvent.run();
            }
        }

        /**
         * Persists the enabled flag with commit(), so it is written before the method returns.
         */
        private void saveEnabled(boolean v)
        {
            SharedPreferences.Editor edit = ALDeviceUtil.preferences.edit();
            edit.putBoolean("SydalioIsEnabled", v);
            edit.commit();
        }

        /**
         * Imports translations that already exist in the app's own resources into
         * translationCache, for every APK locale the database knows, so they are uploaded as
         * missing entries. Skipped are values equal to the base-language values, keys that already
         * have a non-empty database translation in that regional language, and regional values
         * equal to their short-language value. Returns false when a prerequisite fails, true
         * otherwise, and queues the upload timer when the cache holds anything.
         */
        private boolean fillMissingStrings()
        {
            SydalioLog.logDebug("fillMissingStringsFromLocalStrings");
            SydalioLog.logDebug("base language %s", database.baseLanguage);

            // Runs only with an appId, collection enabled by the database, and draft mode or an
            // attached debugger.
            if (this.appId == null || !database.collectMissingEnabled ||
                    (!isDraftMode() && !ALDeviceUtil.isDebuggerAttached()))
            {
                SydalioLog.logDebug("fillMissingStringsFromLocalStrings aborting - debugger connected %s ",ALDeviceUtil.isDebuggerAttached());
                return false;
            }

            // The whole scan holds the cache lock, so no missing entry can be added or uploaded
            // while it runs.
            synchronized (this.translationCache) {
                boolean foundAny = false;
                Class stringClass, pluralClass, arrayClass;
                try {
                    final String stringsPath = this.appId + ".R$string";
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

                // None of R$string, R$plurals or R$array could be loaded.
                if (!foundAny) {
                    SydalioLog.logWarn("Could not find any translatable Resources! You might need to check proguard settings in the Sydalio documentation.");
                    return false;
                }


                // Two reference maps, baseLanguageMap and baseLanguageMapShort, are loaded from
                // contexts built from the base-language configuration. A locale value equal to
                // either one counts as untranslated.
                final Resources r = resources;
                final AssetManager assets = r.getAssets();
                r.getDisplayMetrics();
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

                // Each locale in the APK is split into short language, long language and country,
                // and locales the database lacks are skipped.
                String locales[] = assets.getLocales();
                for (String locale : locales) {
                    String[] localeTokens = ALDeviceUtil.splitLocale(locale);
                    final String shortLang = localeTokens[0];
                    final String longLang = localeTokens[1];
                    final String country = localeTokens[2];
                    if (!database.hasLanguage(longLang))
                        continue;

                    final Configuration config2 = new Configuration(r.getConfiguration());

                    // IF NO COUNTRY, SET ONLY SHORT LANGUAGE CODE
                    if (country == null)
                    {
                        ALDeviceUtil.setConfigurationLocale(config2, new Locale(locale));
                        // A country-less locale also opens the short-language map that regional
                        // variants compare against. Such a comparison only has data if the short
                        // locale comes earlier in getLocales than its regional variants.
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
                                stringId = res.getIdentifier(key, "string", context.getPackageName());
                            }
                            catch (Exception ex) {
                                stringId = 0;
                            }
                            if (stringId == 0)
                                continue;

                            // Regional locales skip keys already translated in the database.
                            // Country-less locales still read them, so their regional variants
                            // have something to compare against.
                            boolean hasTranslation = hasNonEmptyTranslation(key, longLang);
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

                            // A non-null result of computeHmac for the language, key and base
                            // language replaces the resource value.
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
                            // For the base language itself nothing counts as a fallback, so all of
                            // its values are candidates.
                            if (longLang.contentEquals(database.baseLanguage)) { baseString = ""; baseString2 = ""; }
                            if (value.contentEquals(baseString) || value.contentEquals(baseString2))
                                continue;

                            // Example: "de" has "Hallo" and "de-AT" also has "Hallo". de records
                            // it, while de-AT drops it as equal to its short-language value, so
                            // only de uploads it.
                            if (country == null) {
                                if (!ALDeviceUtil.isListed(key))
                                    continue;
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

                            // Plurals use the same sample quantities as loadResourceMap, but each
                            // form is chosen by the locale's own rules through pluralForLocale, so
                            // each locale reports the forms it uses.
                            int nrs[] = new int[]{0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
                            HashSet<Sydalio.PluralRule> seenForms = new HashSet<Sydalio.PluralRule>();
                            for (int nr : nrs) {
                                Sydalio.PluralRule form = PluralRules.pluralForLocale(nr, longLang, shortLang);
                                if (seenForms.contains(form))
                                    continue;
                                seenForms.add(form);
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

                    // Arrays use keys "name[i]". A null computeHmac result falls back to the
                    // element, and null elements are skipped.
                    if (arrayClass != null) {
                        for (final Field field : arrayClass.getFields()) {
                            String key = field.getName();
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
                        // put replaces any earlier map for this language, including entries that
                        // storeMissingEntry had cached.
                        translationCache.put(longLang, languageMap);
                    }
                }
            }
            // Queued after the lock is released.
            if (translationCache.size() > 0)
                queueMissingTranslations();
            return true;
        }

        public static boolean fillMissingStrings(ALInternal internal) {
            return internal.fillMissingStrings();
        }
    public String customSetting = null;
    public boolean featureFlag = false;

    /**
     * Lazily creates the singleton under the class lock.
     */
    public static synchronized ALInternal getInstance() {
        if (instance == null) {
            instance = new ALInternal();
        }

        return instance;
    }


    /**
     * Sets the on and off summaries by reflection from translated keys; used for two-state
     * preferences.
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

    /**
     * Window type passed for overlays below API 26.
     */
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
    /**
     * Returns active, which collectStrings sets when it meets a Compose view; uploadScreen reads
     * it to request OCR.
     */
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

    public static HashMap<String, HashMap<String, String>> getTranslationCacheOf(ALInternal instance) {return instance.translationCache;}

    public static void setMissingTimerRunning(ALInternal instance, boolean running) { instance.missingTimerRunning = running; }

    public static void postDelayed(ALInternal instance, Runnable runnable, long delay) { instance.postDelayed(runnable, delay); }

    /**
     * The default host and the CDN_URL host are CDN hosts; a host set in SydalioHost or
     * SydalioProxyHost is not.
     */
    public static boolean isCdnHost(ALInternal instance, String hostUrl) {
        return hostUrl != null && (hostUrl.startsWith(CDN_URL) || hostUrl.startsWith("https://sdkapicdn.sydalio.com"));
    }

    /**
     * Reads the flag on the singleton from getInstance, whichever instance is running the update.
     */
    public static boolean isReloadPending() { return getInstance().updatePending; }

    public static void setReloadPending(boolean pending) { getInstance().updatePending = pending; }

    /**
     * Sets the text of every visible TextView that carries a string key tag again, from the strings
     * now stored.
     */
    public static void reloadViews(final ALInternal instance) {
        instance.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (View root : ALDeviceUtil.getVisibleWindowViews()) {
                    instance.applyToViewTree(root, false, new ScreenshotCallback<View>() {
                        @Override
                        public void execute(View view) {
                            Object key = view.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY);
                            if (view instanceof TextView && key instanceof String) {
                                ((TextView) view).setText(instance.translateText((String) key, ((TextView) view).getText().toString()));
                            }
                        }
                    });
                }
            }
        }, 0);
    }

    /**
     * In draft mode every group is fetched again, whatever version is stored.
     */
    public boolean isForceGroupUpdate() { return isDraftMode(); }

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
     * Starts the ten-second upload countdown unless it is already running, and returns whether it
     * started. cancel before start resets the timer to its full length. synchronized keeps two
     * storers from both starting it.
     */
    private synchronized boolean queueMissingTranslations() {
        SydalioLog.logVerbose("Queue send missing Translations.");
        if (missingTimerRunning) {
            SydalioLog.logDebug("Already queued...");
            return false;
        } else {
            missingTimerRunning = true;

            missingTimer.cancel();
            missingTimer.start();
        }
        return true;
    }

    /**
     * Reads the persisted draft mode, whereas isDraftMode returns the in-memory flag.
     */
    private boolean isInDraftMode() {
        return ALDeviceUtil.preferences.getBoolean("isInDraftMode", false);
    }

    private boolean isSydalioEnabled() { return  ALDeviceUtil.preferences.getBoolean("SydalioIsEnabled", true); }

    /**
     * Removes the issue overlay. The field is cleared even if removal failed, so a later create
     * can add a new one.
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
     * Same steps for the draft menu: the field is cleared whether or not the window manager
     * removal succeeded.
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
     * Compares the calendar month and year of the stored time with the current ones. Month 11 of
     * one year and month 0 of the next differ and give true; two times in the same month and year
     * give false. A missing value (-1) gives true.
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
        SydalioLog.logDebug("should send Mau now month: %s last month: %s , result : %s", calCurrMAU.get(Calendar.MONTH),calLastMAU.get(Calendar.MONTH), result);

        return result;
    }

    /**
     * Closes the draft menu when it is shown, otherwise tries to open it, and returns whether it
     * tried to open. createDraftOverlay may still add nothing.
     */
    private boolean toggleOverlay() {
        if (draftMenuView != null) {
            removeOverlay();
            return false;
        }
        createDraftOverlay();
        return true;
    }

    /**
     * Sets the message from a translated resource; the null default lets getTranslation fall back
     * to the resource or the key.
     */
    public AlertDialog.Builder localizeDialogMessage(AlertDialog.Builder dialogbuilder,int resId){
        return dialogbuilder.setMessage(translateResource(resId, null));
    }

    /**
     * Returns null instead of the builder if translation throws, for example for an unknown
     * resource id.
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

    public MaterialAlertDialogBuilder localizeMaterialDialogNegativeButton(MaterialAlertDialogBuilder dialogbuilder, int resId, DialogInterface.OnClickListener listener){
        try {
            return dialogbuilder.setNegativeButton( translateResource(resId,  null), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Names the six basic action codes. Any other value, including pointer actions that carry an
     * index in the upper bits, gives null.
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
     * Resolves a resource id. An id of 0 gives null. With loaded settings and the SDK enabled, the
     * lookup goes by the id's entry name and keeps the id for the local fallback; otherwise the
     * plain resource string is returned.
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

    /**
     * Picks the device plural form for count and translates "name[form]", then "name". When even
     * that yields the entry name itself, meaning nothing was found, the platform quantity string
     * with formatArgs is returned. Example: count 1 under rule One tries "items[one]" and then
     * "items".
     */
    public String translatePluralResource(int resId, String key, int count, Object... formatArgs){
        if (database.settingsLoaded && enabled) {
            String value = translatePluralText(resources.getResourceEntryName(resId),
                    key,
                    resId,
                    PluralRules.pluralForDevice(count),
                    formatArgs);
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
     * Like translatePluralResource, but with the form given explicitly and no platform fallback
     * after the lookup.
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
     * Formatted lookup by the resource's entry name; while not ready, the platform's formatted
     * string is returned.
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
     * Resources are used directly. Any other object needs a public getQuantityString(int, int),
     * called by reflection; a null object or a failed call returns "id: <id>".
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
     * Same steps as getQuantityStringFrom, passing formatArgs as one Object[] argument.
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
     * Context, Resources and Fragment are called directly, other objects through a reflective
     * getString(int, Object[]); a null object or a failure gives "id: <id>".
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

    /**
     * Plain lookup by key; -1 makes the resource fallback resolve the key by name.
     */
    public String translateText(String key, String defaultValue) {
        return getTranslation(key, defaultValue, -1);
    }

    /**
     * Looks up "key[form]" first. translateFormattedText returns the key when nothing exists, so
     * an unchanged result means a miss and the bare key is tried next; for example, "files[few]"
     * missing with "files" present gives the value of "files". In ID mode "key[form]" is returned,
     * and while not ready the local string for key is returned without formatting.
     */
    public String translatePluralText(String key, String defaultValue, int resId, Sydalio.PluralRule quantity, Object... formatArgs){
        if (key == null) {
            SydalioLog.logWarn("A null key was used: " + defaultValue);
            return null;
        }
        if (database.settingsLoaded && enabled) {
            String returnValue;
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
     * Translates key and then fills in the arguments. A single non-empty Map argument is applied
     * as %{name} variables, and String.format is then skipped. Otherwise any arguments go through
     * String.format with the primary locale of resources, so "%d files" with 3 gives "3 files". A
     * format error is logged and the unformatted text returned; in ID mode the key comes back
     * unformatted.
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
     * Replaces source texts in data, language by language, with stored translations. Example for
     * language "de" and greet="Hello": a stored "Hallo" gives "Hallo"; no stored value or an empty
     * one keeps "Hello" and, with sendMissingSystemLanguage, queues it as missing; an empty or
     * null source with no stored value removes greet. The map is changed in place and returned,
     * unchanged if settings are not loaded.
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

                // null means there is no entry; it becomes "" here so the next check handles both
                // cases alike.
                if(newValue == null) {
                    // nothing found in cache, means not translated
                    if (englishValue != null) {
                        if (sendMissingSystemLanguage) {
                            storeMissingEntry(language,key,englishValue);
                        }
                        newValue = "";
                    }
                }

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

            // Removals happen after the iteration, so the map is not changed while its entries are
            // being iterated.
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
     * Sets the title and condensed title of each item from keys found in the settings by menu
     * resource name and item resource name. Submenus are handled with the same menu name. Items
     * with an id of 0 or less cannot be matched and are skipped with a warning.
     */
    public void localizeMenu(int menuId, Menu menu, boolean rootMenu) {
        if(rootMenu) SydalioLog.logInfo("localize Menu!");
        String menuKey = resources.getResourceEntryName(menuId);
        boolean isInlineEditorMode = database.settingsLoaded;

        final int N = menu.size();
        for (int index = 0; index < N; index++) {
            MenuItem item = menu.getItem(index);
            if(item.getItemId() > 0){
                String menuItemKey = resources.getResourceEntryName(item.getItemId());

                if (menuItemKey == null) {
                    SydalioLog.logError("Could not find menuId!");
                }
                MenuModel information = ALDeviceUtil.settings.findMenu(menuKey, menuItemKey);
                if (information == null) {
                    SydalioLog.logError("Could not find menu metadata for: " + menuKey + " with id: " + menuItemKey);
                } else {
                    String title = information.getMenuTitle();
                    String actionTitle = information.getTitleCondensed();
                    if (title != null) {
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
     * Localizes an androidx preference hierarchy. For each preference, the model is found by the
     * XML resource's entry name and the preference key, and each non-null text in the model is
     * translated onto the matching setter. Type-specific texts apply to DialogPreference and its
     * list subclasses, and to TwoStatePreference and SwitchPreference. A preference with no model
     * is left as it is, with a warning.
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

                    if (dialogPreference instanceof ListPreference) {
                        ListPreference listPreference = (ListPreference) dialogPreference;
                        if (information.getEntries() != null) {
                            // Entries name an array key, resolved in the current language by
                            // getLocalizedArray.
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
     * androidx groups go to the typed overload; anything else goes to the reflection-based
     * overload, which throws IllegalArgumentException when no class named PreferenceGroup is in
     * the object's hierarchy.
     */
    public void localizePreferences(int groupId, Object preferenceGroup) {
        if (preferenceGroup instanceof PreferenceGroup) {
            SydalioLog.logInfo("localize Preferences!");
            localizePreferenceGroup(groupId, (PreferenceGroup) preferenceGroup);
        } else {
            SydalioLog.logInfo("localize SupportPreferences!");
            localizePreferenceGroup(groupId, preferenceGroup);
        }
    }

    /**
     * Starts a zero-length CountdownTimer for activity, whose onFinish shows the draft-mode PIN
     * dialog.
     */
    public void localizeActivity(Activity activity) {
        new CountdownTimer(0L, this).startFor(activity);
    }

    // Localizes the toolbar title from the activity label, falling back to the application label,
    // and tags the title view with the resource key.
    @RequiresApi(21)
    public void localizeActionBar(Activity act, Toolbar title) {
        // The toolbar's first child is taken as the title view. A key tag already on it means this
        // was done before, so the method returns.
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
            // The label id comes from the activity, or from the application when the activity has
            // none; with neither, nothing changes.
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
            if (labelId <= 0) {
                return;
            }

            // setActivityTitle translates the label, and the tag then marks the title view with
            // its key for later text collection.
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


    /**
     * Draft-mode entry point for touch events; it does nothing until settings are loaded and draft
     * mode is allowed. Holding the required fingers (1 on an emulator, 4 on a device) for the
     * timer's five seconds opens the PIN dialog, and lifting any finger stops the timer. Each
     * event is also fed to gestureListeners.
     */
    public void onTouchEvent(MotionEvent e, Activity activity) {
        if(!database.settingsLoaded || !isDraftModeAllowed()){
            return;
        }
        switch ((e.getAction() & MotionEvent.ACTION_MASK)) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // the timer starts only while the required number of fingers touches the screen
                int fingerCount = ALDeviceUtil.isEmulator() ? 1 :  4;
                if (e.getPointerCount() == fingerCount) {
                    // running stays true after the timer finishes, so holding on does not restart
                    // it; only a lift, through stop, allows a new start.
                    if (!activityTracker.running) {
                        activityTracker.startFor(activity);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                activityTracker.stop();
                break;
        }

        for (int i = 0; i < gestureListeners.size(); i++) {
            GestureListener gl = gestureListeners.get(i);
            gl.onTouch(e);
            if (gl.isGestureMatched()) {
                // A match by listener i runs screenshotCallbacks[i]; init adds to both lists in
                // step.
                screenshotCallbacks.get(i).execute(null);
            }
        }
    }

    /**
     * Translates the hint, using the current hint as the default, and tags the view with the
     * resource entry name. Views that are not TextViews use reflective getHint and setHint; on
     * failure the method returns without tagging.
     */
    public void localizeHint(View view, int id) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence hint = text.getHint();
            text.setHint(translateResource(id, hint != null ? hint.toString() : ""));
        } else {
            try {
                CharSequence hint = (CharSequence) view.getClass().getMethod("getHint").invoke(view);
                view.getClass().getMethod("setHint", CharSequence.class)
                        .invoke(view, translateResource(id, hint.toString()));
            } catch (Exception e) {
                SydalioLog.logWarn("Error localizing view (hint) : %s", e.toString());
                e.printStackTrace();
                return;
            }

        }
        view.setTag(R.id.SYDALIO_HINT_STRINGID_KEY, resources.getResourceEntryName(id));
    }

    public void applyWebViewLocalization(WebView view) {
        WebViewLocalizer.localize(view);
    }

    /**
     * The current text is the default. The key tag lets collectStrings and reloadViews find this
     * view later.
     */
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

    /**
     * An Integer is a string resource: it is translated into the subtitle and tagged on the second
     * child when that child is a TextView. A CharSequence is set as it is, and other types are
     * ignored.
     */
    @RequiresApi(21)
    public void localizeSupportToolbarSubtitle(Toolbar toolbar, Object subtitle) {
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
            SydalioLog.logError("Sydalio: setActionBarSubtitle failed. ", e);
        }
    }

    /**
     * Same steps as localizeActionBar for an appcompat toolbar: skip if already tagged, use the
     * activity label and then the application label, set the title and tag the first child.
     */
    public void localizeSupportActionBar(AppCompatActivity activity, androidx.appcompat.widget.Toolbar toolbar) {
        try {
            View toolbarTextView = toolbar.getChildAt(0);
            if (toolbarTextView == null) return;

            if (toolbarTextView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) != null) return;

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

    /**
     * Menus from a LocalizingMenuInflater are skipped here; all others go to localizeMenuItems.
     */
    public void localizeMenu(Object inflater, int resId, Menu menu) {
        boolean isLocalizingMenuInflater = inflater instanceof LocalizingMenuInflater;

        if (!isLocalizingMenuInflater) {
            localizeMenuItems(resId, menu);
        }
    }

    /**
     * A Context argument supplies the context when none is set yet; an activity contributes its
     * application context.
     */
    public void localizeResourceObject(Object fragment, int resId, Object preferencesObj) {
        if (fragment instanceof Context) {
            initContext((Context)(fragment instanceof Activity ? ((Activity) fragment).getApplicationContext() : fragment));
        }
        localizePreferences(resId, preferencesObj);
    }

    /**
     * Dispatches by toolbar type. The appcompat toolbar needs an AppCompatActivity and the
     * platform Toolbar any Activity; other pairs do nothing.
     */
    public void localizeActionBar(Object parentObject, Object toolbar) {
        if (toolbar instanceof androidx.appcompat.widget.Toolbar && parentObject instanceof AppCompatActivity) {
            localizeSupportActionBar((AppCompatActivity)parentObject, (androidx.appcompat.widget.Toolbar)toolbar);
        } else if (toolbar instanceof Toolbar && parentObject instanceof Activity) {
            localizeActionBar((Activity)parentObject, (Toolbar)toolbar);
        }
    }

    public void captureScreenshot(String screenTag, List<String> tags, boolean animated, ScreenshotCallback<Boolean> callback) {
         captureScreenshotTagged(screenTag, tags, animated, null, callback);
    }

    /**
     * Allowed only with a debugger attached, in draft mode, under a test runner, or when the
     * plugin is present; methodTag becomes the string-positions JSON.
     */
    public void captureScreenshotTagged(String screenTag, List<String> tags, boolean animated, String methodTag, ScreenshotCallback<Boolean> callback) {
        SydalioLog.logDebug("captureScreenshot called with parameters screenTag: %s",screenTag);
        if(!ALDeviceUtil.isDebuggerAttached() && !isDraftMode() && !ALDeviceUtil.isTestRunner() && !ALDeviceUtil.isFlutterPluginPresent()){
            SydalioLog.logError("captureScreenshot can only be executed in draft mode or debug mode or while running UITests!");
            return;
        }

        captureScreenshot(screenTag, tags, animated,methodTag, callback);
    }

    /**
     * With a proxy host configured in apiKey, the update goes there first and, on failure, is
     * repeated against baseUrl with the original callback; after a first-attempt success the
     * callback is told true directly. Without a proxy host, baseUrl is used directly.
     */
    public synchronized void localizeAll(final List<String> tags, final List<String> screenTags, final SydalioCallback callback) {
        if (this.apiKey != null) {
            final ALInternal self = this;
            update(tags, screenTags, this.apiKey, new SydalioCallback() {
                @Override
                public void onLocalizeFinished(boolean success) {
                    if (!success) {
                        self.update(tags, screenTags, ALInternal.getBaseUrlOf(self), callback);
                    } else if (callback != null) {
                        callback.onLocalizeFinished(true);
                    }
                }
            });

        } else {
            update(tags, screenTags, baseUrl, callback);
        }
    }

    /**
     * Works only in draft mode: true shows the menu if it is absent, and false removes it if
     * present. Returns false only when not in draft mode.
     */
    public boolean toggleDraftMenu(Boolean draftMenu){
        if (!this.isDraftMode()) {
            SydalioLog.logWarn("The DraftMenu can only be shown in draftMode!");
            return false;
        }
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

    /**
     * Resources are used directly, other objects through a reflective getStringArray(int); a null
     * object or a failure gives the one-element array "id: = <id>".
     */
    public String[] getStringArrayFromObject(Object argument, int id) {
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

    /**
     * Reads arrays stored element by element as "name[0]", "name[1]", and so on. Languages are
     * tried in lookup order (full tag, the zh-Hant mapping for Hong Kong, short language, base
     * language), and the first whose elements are not all empty wins. Reading stops at the first
     * missing index. With no database hit the app resource is used, looked up by name when id is 0
     * or less, and a missing one throws NotFoundException. Returns null before settings load or
     * while disabled.
     */
    public String[] getLocalizedArray(String arrayId, int id) {
        if (database.settingsLoaded && enabled) {
            String[] text = null;
            List<String> textList = new ArrayList<String>();
            final String deviceLocale = ALDeviceUtil.languageTag;
            String shortLocale = ALDeviceUtil.shortLanguage;
            String baseLocale = database.baseLanguage;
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
                    // Example: "colors[0]"="Rot" and "colors[1]"="Grün" with no "colors[2]" give
                    // ["Rot","Grün"].
                    String key = arrayId + "[" + i + "]";
                    String txt = getStringWithLanguage(key, -1, langToTry, false);
                    // An element that refers to another key with "@string/" is replaced by that
                    // key's translation.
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
            // ID mode returns the element keys instead, one for each element of the resolved
            // array.
            if (showIdMode) {
                String[] result = new String[text.length];
                for (int i = 0, l = text.length; i < l; i++) {
                    result[i] = arrayId + "[" + i + "]";
                }
                return result;
            }
            return text;
        }
        return null;
    }

    public AlertDialog.Builder setDialogTitle(AlertDialog.Builder builder, int titleId) {
        return builder.setTitle(translateResource(titleId, null));
    }

    /**
     * Returns null if translating or setting the button throws.
     */
    public AlertDialog.Builder setDialogNeutralButton(AlertDialog.Builder builder, int buttonId, DialogInterface.OnClickListener onClickListener) {
        try {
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
            return builder.setNeutralButton(translateResource(buttonId, null), onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same dispatch as getStringFrom without arguments; a null or unsupported object gives "id:
     * <id>".
     */
    public String getStringFromObject(Object context, int id) {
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
        localizeMenu(resId, menu, true);
    }

    /**
     * Reflection-based version for preference classes from other libraries, detected by class
     * name. Each preference is looked up by the resource entry name of resId and its key, and
     * dialog, list, two-state and switch texts are set through reflective setters. Reflection
     * errors are logged and end the loop.
     */
    public void localizePreferenceGroup(int resId, Object fragment) {
        SydalioLog.logDebug("Preferences class full name : %s", fragment.getClass().getSimpleName());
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
                // Groups are recursed into before their own texts are set.
                if (ALDeviceUtil.hasClassNamed(preference.getClass(), "PreferenceGroup")) {
                    SydalioLog.logDebug("extends preferenceGroup!");
                    localizePreferenceGroup(resId, preference);
                }
                final String preferenceKey = (String) preference.getClass().getMethod("getKey").invoke(preference);
                final String preferenceTitle = (String) preference.getClass().getMethod("getTitle").invoke(preference);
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

                    if (ALDeviceUtil.hasClassNamed(preference.getClass(), "ListPreference")) {
                        applyEntries(preference,  prefs);
                    } else if (ALDeviceUtil.hasClassNamed(preference.getClass(), "MultiSelectListPreference")) {
                        applyListEntries(preference, prefs);
                    }

                } else if (ALDeviceUtil.hasClassNamed(preference.getClass(), "TwoStatePreference")) {
                    setPreferenceSummaries(preference, prefs);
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
    public List<String> stringIds;
    public boolean inShowIdMode = false;
    public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<>();
    /**
     * True from queueMissingTranslations until the timer's onFinish has scheduled the upload.
     */
    public boolean missingTimerRunning = false;
    /**
     * Set through setReloadPending. The next update that completes with HTTP 200 clears it and
     * reloads the tagged views.
     */
    public boolean updatePending = false;

    /**
     * Public initialization entry. It sets up logging and the context, runs init on the background
     * thread and blocks until init completes. A null context logs an error and returns without
     * initializing.
     */
    public void init2(Context context) {

        SydalioLog.logVerbose("Sydalio init");

        // Robolectric switches to inline execution before the context check, so the setting holds
        // even for a call with a null context.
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

        // The init step runs through initRunnable so that its notifyAll reaches the wait below.
        if (backgroundThreads)
            postToBackground(initRunnable);
        else
            initRunnable.run();

        synchronized (initRunnable) {
            try {
                // The loop tests initialized before each wait, so a notify that came first does
                // not leave the caller waiting, and a spurious wakeup waits again.
                while (!isLocalInitComplete()) {
                    initRunnable.wait();
                }
            } catch (InterruptedException e) {
                        // When interrupted, init runs on this thread unless it is already
                        // complete. init is synchronized, so it waits for any background run in
                        // progress and then returns early if that run finished.
                        SydalioLog.logInfo("Init interrupted: " + e.getMessage());
				 // Local init didn't finish
                if (!isLocalInitComplete()) {
                    init(context);
                }
            }

        }
    }


    /**
     * Integer ids are translated into the title, and the first child is tagged with the key when
     * it is a TextView; a CharSequence is set unchanged.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public	void setNativeActionBarTitle (Toolbar toolbar,  Object id) {
        try {
            View childView = toolbar.getChildAt(0);
            if (id instanceof Integer) {
                CharSequence title = translateResource((int) id, "");
                toolbar.setTitle(title);
                if (childView instanceof TextView) {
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

    /**
     * Forwards to the subtitle helpers, so id ends up as the toolbar's subtitle.
     */
    public void setActionBarTitle(Object toolbar, Object id) {

        if (androidx.appcompat.widget.Toolbar.class.isInstance(toolbar))
            localizeSupportActionBarSubtitle((androidx.appcompat.widget.Toolbar)toolbar, id);
        else if (Toolbar.class.isInstance(toolbar))
            localizeSupportToolbarSubtitle((Toolbar)toolbar, id);
    }

    /**
     * Looks the array up by the id's entry name; while not ready, the platform array is returned.
     */
    public String[] getStringArrayById (int id) {
        if (database.settingsLoaded && enabled) {
            String key = resources.getResourceEntryName(id);
            return getLocalizedArray(key, id);
        }
        return resources.getStringArray(id);
    }

    /**
     * By key only; getLocalizedArray then resolves any resource fallback by name.
     */
    public String[] getStringArrayByKey (String key) {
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

    /**
     * Persists the new state and resets initialized, so init has to run again. Enabling sets the
     * log level to INFO; disabling sets it to ASSERT, which keeps only assert-level output.
     * Setting the current value only logs.
     */
    public void setEnabled2(boolean enabled) {

        if (this.enabled == enabled) {
                SydalioLog.logInfo("Sydalio is already "+(enabled?"enabled.":"disabled."));
            return;
        }
        saveEnabled(enabled);
        initialized = false;
        this.enabled = enabled;
        if (enabled) {
            SydalioLog.setLevel(Log.INFO);
                SydalioLog.logInfo("Sydalio is now enabled.");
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

    /**
     * Logs the init and enabled state for the DEBUG_CHAT_ERROR_KEY trace, and asks the database to
     * check its integrity.
     */
    public void logDiagnostics(String method, String line) {
        String message = String.format("Method: %s\nLine: %s\nLocal init complete: %s\nEnabled: %s", method, line,
                initialized ? "Yes" : "No", !enabled ? "No" : "Yes");
        ALDatabase db = database;
        if (db != null) {
            db.checkIntegrity();
        } else {
            message = message + "\n this.database is null";
        }
        SydalioLog.logVerbose(message);
    }

    /**
     * null clears the stored choice, which takes effect on the next start. Otherwise the language
     * is normalized and mapped through languageMap, must exist in the database, and is stored and
     * applied at once through setDeviceLocale. Returns false only for an unknown language; the
     * same language with the same default locale returns true without changes.
     */
    public boolean setLanguage(String language) {
        if (language == null) {
            SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
            editor.remove("SydalioLanguage");
            editor.apply();
            SydalioLog.logDebug("Language has been reset and will revert to system language on restart.");
            return true;
        }
        String parsedLanguage = ALDeviceUtil.getNormalizedLocale(language);
        String mappedLanguage = ALDeviceUtil.languageMap.get(parsedLanguage);
        if (mappedLanguage != null && !mappedLanguage.isEmpty()) {
            parsedLanguage = mappedLanguage;
        }
        SydalioLog.logDebug("Language change requested with %s, was parsed to %s", language, parsedLanguage);
        if (!database.hasLanguage(parsedLanguage)) {
            SydalioLog.logWarn("Language %s not supported! Please make sure the language has been added in the Sydalio dashboard!",
                    parsedLanguage);
            return false;
        }
        String storedLanguage = ALDeviceUtil.preferences.getString("SydalioLanguage", null);
        Locale locale = ALDeviceUtil.toLocale(parsedLanguage);
        SydalioLog.logDebug("Language change requested to locale %s", locale);
        if (parsedLanguage.equals(storedLanguage) && Locale.getDefault().equals(locale)) {
            SydalioLog.logDebug("Current language already is %s", parsedLanguage);
            return true;
        }
        SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
        editor.putString("SydalioLanguage", parsedLanguage);
        editor.apply();
        setDeviceLocale(locale);
        ALDeviceUtil.updateCurrentLanguage();
        SydalioLog.logDebug("Language changed to %s from %s", parsedLanguage, storedLanguage);
        return true;
    }

  public Handler getMainHandler() {
      return mainHandler;
  }

  public MenuInflater getMenuInflater() {
      return new LocalizingMenuInflater(context);
  }

    /**
     * Both the database setting and the app switch must allow draft mode.
     */
    public boolean isDraftModeAllowed()
    {
        return database.draftModeEnabled && draftModeEnabled;
    }

    public boolean isEnabled2() {
        return enabled;
    }

    public boolean isDraftMode() {
        return draftMode;
    }

    public boolean isShowIdMode() {
        return showIdMode;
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
        if (!database.settingsLoaded) {
            return mergedMap;
        }

        // Precedence from low to high: base language, short language, the zh-Hant mapping for Hong
        // Kong, full tag; empty values never overwrite. Example: base title="Title", short
        // title="", tag title="Titel" gives "Titel".
        HashMap<String, String> langMap = database.getAllStrings(ALDeviceUtil.languageTag);
        HashMap<String, String> langBaseMap = database.getAllStrings(ALDeviceUtil.shortLanguage);
        HashMap<String, String> baseLangMap = database.getAllStrings(database.baseLanguage);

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

    /**
     * Switching ID mode changes later lookups; text already shown in views stays until they are
     * localized again.
     */
    public void setInShowIdMode(boolean inShowIdMode) {
        if (this.showIdMode == inShowIdMode) {
            return;
        }
        SydalioLog.logDebug("set inShowIdMode: " + inShowIdMode);
        this.showIdMode = inShowIdMode;
    }

    /**
     * Stores true, or removes the key for false; commit writes synchronously.
     */
    public void writeInitialPlaceholderConversionMode(boolean converted) {
        SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
        if (converted) {
            editor.putBoolean("isLocalConverted", converted);
        } else {
            editor.remove("isLocalConverted");
        }
        editor.commit();
    }

    /**
     * At init, switches the locale to a stored language choice when it differs from the default
     * locale and the database has it. ALDeviceUtil's language fields are refreshed either way.
     */
    public void applyStoredLanguage() {
        String storedLanguage = ALDeviceUtil.preferences.getString("SydalioLanguage", null);
        if (storedLanguage != null) {
            String parsedLanguage = ALDeviceUtil.getNormalizedLocale(storedLanguage);
            Locale locale = ALDeviceUtil.toLocale(parsedLanguage);
            if (!locale.equals(Locale.getDefault()) && database.hasLanguage(parsedLanguage)) {
                SydalioLog.logDebug("Sydalio stored language preference found, setting locale to %s from %s.", locale,
                        Locale.getDefault());
                setDeviceLocale(locale);
            }
        }
        ALDeviceUtil.updateCurrentLanguage();
    }

    /**
     * CountdownTimer class
     *
     * Shows the draft mode PIN dialog on the tracked activity when the timer finishes
     */
    public class CountdownTimer extends CountDownTimer {

        /**
         * Weak reference, so a pending timer does not keep a finished activity reachable; onFinish
         * does nothing once the activity is gone.
         */
        public WeakReference<Activity>  activityRef;
        /**
         * Set by startFor and cleared only by stop, not by onFinish.
         */
        public boolean running = false;
        public ALInternal owner;

        /**
         * Compares the entered PIN, ignoring case, with the first four characters of the
         * database's apiSecret. A match flips draft mode, persists it, stops the hold timer and
         * restarts the app. A mismatch shows the wrong-PIN text and blinks it: a 200 ms fade out,
         * reversed once.
         */
        public static void checkPin(CountdownTimer timer, String pin, Dialog dialog) {
            if (pin.equalsIgnoreCase(getDatabaseOf(timer.owner).apiSecret.substring(0, 4))) {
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
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(200);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(1);
                anim.setRepeatMode(Animation.REVERSE);
                pinText.startAnimation(anim);
            }
        }

            public CountdownTimer(long millisInFuture, ALInternal inst) {
            // The tick interval equals the duration, and onTick is empty.
            super(millisInFuture, millisInFuture);
            owner = inst;
            running = false;
        }

        public void stop() {
            running = false;
            super.cancel();
        }

        /**
         * cancel before start restarts the countdown from its full length.
         */
        public void startFor(Activity activity) {
            running = true;
            activityRef = new WeakReference<Activity>(activity);
            super.cancel();
            super.start();
        }

        @Override
        public void onFinish() {

                if (activityRef.get() == null)
                    return;

                final Activity activity = activityRef.get();

                // Dialog work goes through runOnUiThread, so it runs on the activity's main thread
                // whichever thread delivers onFinish.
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

                        // The draft menu overlay is removed before the PIN dialog is shown.
                        removeOverlayOf(ALInternal.this);

                        dialog.show();
                        // The keyboard is forced visible so the PIN can be typed at once.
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
        /**
         * Count of matched tracks, rebuilt in each isGestureMatched call and reset to 0 at its
         * end.
         */
        public int matchedPointers = 0;
        /**
         * Fingers currently down, as counted from DOWN and UP actions; tracking runs only while
         * this equals requiredPointers.
         */
        public int activePointers = 0;
        public Map<Integer, PointerTrack> pointerTracks = new HashMap<>();
        public int requiredPointers;

        /**
         * A swipe needs vertical travel above swipeDistance pixels within swipeTimeLimit
         * milliseconds of the first sample.
         */
        public float swipeDistance;
        public long swipeTimeLimit;

        public SwipeGestureDetector(int numPointers) {
            requiredPointers = numPointers;
              swipeDistance = 270.0F;  //pixels
              swipeTimeLimit = 800L; //milliseconds
        }

        /**
         * Creates a track at the pointer's first sample and marks it matched once its vertical
         * distance from that origin exceeds 270 px within 800 ms. Example: origin y=500 at t=0 and
         * y=800 at t=400 give distance 300 in 400 ms, a match; the same move reaching y=800 only
         * at t=900 is too slow. Horizontal movement is ignored.
         */
        public final void trackPointer(final int id, final float x, final float y, final long time) {

            PointerTrack pointerTrack = pointerTracks.get(id);
            if (pointerTrack == null) {
                pointerTrack = new PointerTrack(new PointF(x, y), time);
                pointerTracks.put(id, pointerTrack);
            }

            pointerTrack.onMove(x, y, time);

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

            // Outside draft mode events are ignored, including finger counting.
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
                // Any other finger count clears all tracks, so the swipe must be made entirely
                // with exactly requiredPointers fingers down. Example with two required: the first
                // DOWN gives 1 and clears; the second DOWN gives 2, and tracking starts.
                if (isUp && activePointers > 0)
                    --activePointers;

                pointerTracks.clear();
                return;
            }

            // process all history events (zoom)
            final int historySize = event.getHistorySize();
            // Historical samples are replayed before the current ones, so movement between
            // delivered events counts toward distance and time.
            final int pointerCount = event.getPointerCount();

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
                // A lifted finger's track is removed, so isGestureMatched must see the match while
                // the fingers are still down.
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
                // Stops here if the lifted pointer had no track; the count has already been
                // lowered.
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

        /**
         * True when exactly requiredPointers tracks are matched. It then sets activePointers to 0,
         * so the next event fails the count check and clears the tracks, and one swipe triggers
         * only once.
         */
        @Override
        public boolean isGestureMatched() {

            if (!isDraftMode()) {
                matchedPointers = 0;
                activePointers = 0;
                return false;
            }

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

    /**
     * Position record with the same fields and -1 defaults as ElementInfo, under shorter names.
     */
    public class StringPosition {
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

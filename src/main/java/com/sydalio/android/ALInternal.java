package com.sydalio.android;

import sdk.core.util.SdkLog;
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

public class ALInternal {
  public static final String CDN_URL = "https://cdn.example";
  public static final String DRAFT_MODE_KEY = "isInDraftMode";
  public static final String LOCAL_CONVERTED_KEY = "isLocalConverted";
  public static final String ENABLED_KEY = "SydalioIsEnabled";
  public static final String LAST_MAU_KEY = "SydalioLastMAU";
  public static final String LANGUAGE_KEY = "SydalioLanguage";
  public static final String ENABLE_DRAFT_MODE_LABEL = "Enable Draft Mode";
  public static final String DISABLE_DRAFT_MODE_LABEL = "Disable Draft Mode";
  public static final long SYNC_TIMEOUT_SECS = 10000L;
  public static final long MAX_ATTEMPTS = 9L;

  public static boolean LOG_ENABLED = true;
  public static boolean TRACE_ENABLED = true;
  public static int SCREENSHOT_REQUEST_CODE = 997;
  public static int MAX_MISSING_PER_BATCH = 20;
  public static final String DEBUG_CHAT_ERROR_KEY = "mealSwap.error.chatText";

  public static ALInternal instance;
  public static boolean defaultEnabled = true;

  public static SydalioScreenshotInterface screenshotInterface;
  public static final Boolean TRUE_BOXED = Boolean.TRUE;
  public static final String[] PREFIXES = { "applnga:", "aplnga:" };

  public boolean busy;
  public String appId;
  public ALDeviceUtil deviceUtil;
  public Context context;
  public Resources resources;
  public MissingTranslationTimer missingTimer;
  public ActivityTimer activityTracker;
  public List<String> pendingKeys;
  public List<String> secondaryPendingKeys;
  public List<String> trustedHosts;

  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  
  public String baseUrl = CDN_URL;
  public String apiKey = null;
  public boolean showIdMode = false;
  public boolean draftMode = false;
  public boolean syncing = false;
  public boolean isLoaded = false;

  public final HashMap<String,HashMap<String,String>> translationCache = new HashMap<String, HashMap<String, String>>();
  public boolean debugLogging = false;
  public ALDatabase database = new ALDatabase(null);
  public HandlerThread handlerThread = null;
  public Handler handler = null;
  public boolean isLocalizing = false;
  public boolean isPaused = false;
  public boolean isDebugLogging = false;
  public volatile boolean initialized = false;
  public boolean enabled = true;
  public boolean backgroundThreads = true;
  public boolean draftModeEnabled = true;
  public boolean useFallbackChain = false;
  public HashMap<Sydalio.PluralRule, String> pluralNames = null;

  public interface GestureListener {
    void onTouch(MotionEvent event);
    boolean isGestureMatched();
  }

  /**
   * Inside this anonymous class `this` is the Runnable, not ALInternal, so the lock and notifyAll
   * apply to the Runnable. A thread waiting for init must therefore wait on this Runnable object.
   */
  public final Runnable initRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized(this){
        ALInternal internal = ALInternal.this;
        ALInternal.init(internal, ALInternal.getContext(internal));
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
  
  public static ElementInfo getViewInfo(ALInternal internal, String key, String value, View view){
    return internal.buildViewInfo(key, value, view);
  }

  public class ElementInfo {
    public String key;
    public String value;

    /**
     * A value of -1 marks a position or size that was never measured.
     */
    public int positionX = -1;
    public int positionY = -1;

    public int width = -1;
    public int height = -1;

    public ElementInfo(String key){
      this.key = key;
      this.value = null;
    }

    public ElementInfo(String key, String value){
      this.key = key;
      this.value = value;
    }

    public ElementInfo(String key, String value, int positionX, int positionY, int width, int height){
      this.key = key;
      this.value = value;
      this.positionX = positionX;
      this.positionY = positionY;
      this.width = width;
      this.height = height;
    }

    @Override
    public String toString() {
      return ElementInfo.class.getSimpleName() + System.getProperty("line.separator")
              + "key : " + key + System.getProperty("line.separator")
              + "value : " + value + System.getProperty("line.separator")
              + "x : " + positionX + System.getProperty("line.separator")
              + "y : " + positionY + System.getProperty("line.separator")
              + "width : " + width + System.getProperty("line.separator")
              + "height : " + height;
    }
  }

  private ElementInfo buildViewInfo(String key, String value, View view) {
    int[] coordinates = new int[2];
    // Coordinates are absolute on screen, not relative to the parent. Width and height are 0 until
    // the view has been laid out.
    view.getLocationOnScreen(coordinates);
    int width = view.getWidth();
    int height = view.getHeight();
    int positionX = coordinates[0];
    int positionY = coordinates[1];
    return new ElementInfo(key, value, positionX, positionY, width, height);
  }

  private void saveDraftMode() {
    SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
    editor.putBoolean(DRAFT_MODE_KEY, isDraftMode());
    // commit writes synchronously, so the draft-mode flag is on disk before this returns.
    editor.commit();
  }

  private void saveLastMau() {
    long time = System.currentTimeMillis();
    SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
    editor.putLong(LAST_MAU_KEY, time);
    // apply writes asynchronously; this timestamp does not need to be persisted immediately.
    editor.apply();
  }

  private String getLocalizedString(String key, int id, String languageTag) {
    return getStringWithLanguage(key, id, languageTag, true);
  }

  private String getStringWithLanguage(String key, int id, String languageTag, boolean checkShowIdMode) {
    if (key.equals(DEBUG_CHAT_ERROR_KEY)) {
      logDiagnostics("getStringWithLanguage", "1079");
    }
    // getLocalizedString always passes true here, so ID mode short-circuits every lookup made
    // through it.
    if(checkShowIdMode&&showIdMode)
      return key;
    // Until settings are loaded, the local resources are the only source.
    if(!database.settingsLoaded) {
      return getLocalString(key, id);
    }
    String returnedString = null;
    // In draft mode prefer the draft value and fall back to the live one
    if(isDraftMode()) {
      ALDatabase.Entry entry = database.entryForKey(key, languageTag);
      if(entry !=null) {
        if (useFallbackChain) {
          // The chain order is draftConverted, draft, converted, then value. Empty strings count
          // as absent, and value is returned as-is even if it is null or empty.
          returnedString = (entry.draftConverted != null && entry.draftConverted.length() > 0)?entry.draftConverted:
                  ((entry.draft != null && entry.draft.length() > 0) ? entry.draft :
                          ((entry.converted != null && entry.converted.length() > 0) ? entry.converted : entry.value));
        } else {
          returnedString = (entry.draft != null && entry.draft.length() > 0)?entry.draft:entry.value;
        }
      }
    } else {
      returnedString = database.valueForKey(key, languageTag);
    }
    if(key.equals(DEBUG_CHAT_ERROR_KEY)){
      SdkLog.logVerbose("LocalizerHF getStringWithLanguage returning: " + returnedString);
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
  private String getStringForKey(String key, String someDefault, int primitiveId){
    // Verbose logging stays on for the rest of this lookup and is switched off again before the
    // final return.
    if(key != null && key.equals(DEBUG_CHAT_ERROR_KEY)){
      isDebugLogging = true;
      logDiagnostics("getString","1277");
    }

    if(key == null){
      SdkLog.logWarn("A null key was used: " + someDefault);
      return null;
    }

    if (showIdMode)
      return key;

    // Line separators are removed before any lookup, so "a\nb" is treated as the key "ab".
    String separator = System.getProperty("line.separator");
    if(separator != null && key.contains(separator)){
      key = key.replace(separator, "");
      SdkLog.logWarn("storeMissingEntry key %s contains a new line, this is not fully supported, please use single line keys", key);
    }

    // Stripping separators can leave the key empty, for example a key made only of a line break.
    if(key.isEmpty())
      return "";
    // ID mode is checked before this, so it still shows keys while settings are unloaded or the
    // SDK is disabled.
    if(!database.settingsLoaded || !enabled) {
      return getLocalString(key, primitiveId);
    }

    // A null default becomes "" so that the isEmpty and equals calls further down never see null.
    if(someDefault==null){
      someDefault = "";
    }
    //Current Device language
    String languageTag = ALDeviceUtil.languageTag;
    String shortLanguage = ALDeviceUtil.shortLanguage;
    String baseLanguage = database.baseLanguage;

    //Fetch string from Database with Device language
    String translatedString = getLocalizedString(key, primitiveId, languageTag);

    //If the string couldn't be found and the language is Chinese Traditional (Hong Kong), try looking up zh-Hant
    if((translatedString == null || translatedString.isEmpty()) && languageTag.equals("zh-Hant-HK")){
      if(key.equals(DEBUG_CHAT_ERROR_KEY)){
        SdkLog.logVerbose("LocalizerHF value null, trying zh-Hant-HK");
      }
      translatedString = getLocalizedString(key, primitiveId,
              ALDeviceUtil.languageMap.containsKey("zh-Hant") ? ALDeviceUtil.languageMap.get("zh-Hant") : "zh-Hant");
    }

    //If the string was not found, try the device language
    if(!shortLanguage.contentEquals(languageTag) && (translatedString == null || translatedString.isEmpty())){
      if(key.equals(DEBUG_CHAT_ERROR_KEY)){
        SdkLog.logVerbose("LocalizerHF value null, trying deviceLanguage");
      }
      translatedString = getLocalizedString(key, primitiveId, shortLanguage);
    }

    //If the string was not found, try out Base Language
    if(translatedString == null || translatedString.isEmpty()){
      if(key.equals(DEBUG_CHAT_ERROR_KEY)){
        SdkLog.logVerbose("LocalizerHF value null, trying baseLanguage");
      }
      translatedString = getLocalizedString(key, primitiveId, baseLanguage);
    }

    //If we found the string on any iteration, the translatedString will not be null
    boolean baseStringFound = (translatedString != null) && !translatedString.isEmpty();
    // A missing entry is only stored when the database returned no value at all
    boolean valueMissing = translatedString == null;

    //If we havent found the string in DB, try the local resources
    boolean localFound = false;
    if(!baseStringFound) {
      String localString = null;
      try {
        // A non-positive id means "look up by key name". getIdentifier returns 0 when no such
        // string exists, which skips the lookup below.
        if(primitiveId <= 0) primitiveId = resources.getIdentifier(key, "string", context.getPackageName());
        if (primitiveId > 0) {
          localString = resources.getString(primitiveId);
          localFound = true;
        }
      } catch (Exception e) {
      }

      if (localString == null || localString.isEmpty())
        localString = someDefault;

      // A missing entry is reported only if the database had no value at all, a non-empty default
      // was supplied, and no usable resource text replaced that default. If a resource with
      // different text was found, nothing is stored.
      if(valueMissing && !someDefault.isEmpty() && someDefault.equals(localString)){
        storeMissingEntry(baseLanguage, key, someDefault);
      }

      //Use the resource value, or the default if none was found
      translatedString = localString;
    }

    // The key itself is returned only when neither the database nor a resource gave text. A
    // resource that exists but is empty, with an empty default, yields "" rather than the key.
    if((translatedString == null || translatedString.isEmpty()) && !localFound){
      if(isDebugLogging) {
        SdkLog.logVerbose(
                "LocalizerHF getString line 1371, translatedString was not found in DB and it was not found in resources: "
                + key);
      }

      translatedString = key;
    }

    if(isDebugLogging){
      SdkLog.logVerbose("getString called - key: '%s' value: '%s'", key, translatedString);
    }

    // References like "@string/title" are followed one level: substring(8) drops the 8-character
    // prefix and yields "title".
    if(translatedString.startsWith("@string/")){
      String subKey = translatedString.substring(8);

      if(isDebugLogging) {
        SdkLog.logVerbose("String with reference found: key : %s, value : %s", key, translatedString);
      }

      if(subKey.equals(key)){
        // a reference to the key itself would loop, so the local value is returned
        translatedString = getLocalString(key, primitiveId);
      } else {
        // if the value of this string doesnt match this key, then we should use the embedded key
        String buff = translateText(subKey, null);
        // in case its not found, we have to keep the original
        if(!subKey.equals(buff)){
          translatedString = buff;
        }
      }
    }

    if(key.equals(DEBUG_CHAT_ERROR_KEY)) {
      SdkLog.logVerbose("LocalizerHF, getString AlInternal 1391 returning final value: " + translatedString);
      isDebugLogging = false;
    }

    return translatedString;
  }

  private String replaceVariables(String text, Map<String, String> variables){
    for(Map.Entry<String, String> entry : variables.entrySet()){
      // Each "%{name}" is replaced, so {"n":"3"} turns "%{n} items" into "3 items". Values must be
      // non-null, because String.replace rejects a null replacement.
      text = text.replace("%{" + entry.getKey() + "}", entry.getValue());
    }

    return text;
  }
  
  /**
   * This is a reverse lookup by content: the first listed R.array field whose strings equal the
   * given array, element by element and in order, provides the name.
   */
  private String findArrayName(CharSequence[] array) {
    if (array == null) {
      return null;
    }

    String arrayClassPath = appId + ".R$array";
    Class<?> arrayClass = null;
    // If no R$array class exists for appId, the result is null.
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
          id = resources.getIdentifier(name, "string", context.getPackageName());
        } catch(Exception e){
          id = 0;
        }
        
        if (id != 0) {
          try{
            value = resources.getString(id);
          }
          catch (Resources.NotFoundException e){
            SdkLog.logDebug(e.toString());
            SdkLog.logDebug("Exception trying to get String with key(1) : %s and id : %s for locale : %s - %s", name, id, ALDeviceUtil.getPrimaryLocale(resources).getLanguage(), e.getMessage());
            // An unresolvable string is still recorded, as "", if it is listed.
            value = "";
          }
          
          if (ALDeviceUtil.isListed(name)) {
            output.put(name, value);
          }
        }
      }
    }
    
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
                SdkLog.logDebug(e.toString());
                SdkLog.logDebug("Exception trying to get String with key(2) : %s and id : %s for locale : %s - %s", name, id, ALDeviceUtil.getPrimaryLocale(resources).getLanguage(), e.getMessage());
                value = "";
              }
              
              // Unlike arrays, plurals are queried before the listing check, so unlisted names
              // still cost resource lookups.
              if (ALDeviceUtil.isListed(name)) {
                output.put(plurNamePart, value);
              }
            }
          }
        }
      }
    }
    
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
              SdkLog.logDebug(e.toString());
              SdkLog.logDebug("Exception trying to get StringArray with key(3) : %s and id : %s for locale : %s - %s", name, id, ALDeviceUtil.getPrimaryLocale(resources).getLanguage(), e.getMessage());
            }
            
            if (values != null) {
              String[] array = values;
              int length = array.length;
              for (int index = 0; index < length; index++) {
                // Array items are keyed by position, for example "colors[0]"; null items are
                // skipped.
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

  public class MissingTranslationTimer extends CountDownTimer{

    public ALInternal owner = null;

    public MissingTranslationTimer(long millisInFuture, ALInternal owner) {
      // The tick interval is one second, but onTick does nothing; only onFinish matters.
      super(millisInFuture, 1000);

      this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
      boolean hasContent = false;
      // The size is checked under the same lock used when the list is cleared.
      synchronized(getMissingTranslations(owner)){
        hasContent = getMissingTranslations(owner).size() > 0;
      }

      if(hasContent) {
        SdkLog.logVerbose("Send missing Translations.");
        owner.localizeAll(null, null, new SydalioCallback() {
          @Override
          public void onLocalizeFinished(boolean pSuccess) {
            // The list is cleared only after a successful send, so entries are kept when sending
            // fails.
            if (pSuccess) {
              synchronized (getMissingTranslations(owner)) {
                SdkLog.logInfo("Updated missing Translations.");
                getMissingTranslations(owner).clear();
              }
            }
          }
        });
      }

      // The timer is marked inactive right after localizeAll is started, whether or not anything
      // was sent and before the callback has run.
      setMissingTimerActive(owner, false);
    }
  }
}

package com.sydalio.android;

import android.content.res.Resources;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.sydalio.MenuModel;
import sdk.core.util.SdkLog;

public class ALInternal  {
    public Resources resources;
    public ALDatabase database = new ALDatabase(null);
    public String baseUrl= "https://sdkapicdn.example";
    public String apiKey= null;
    public ActivityTimer activityTracker;
    public Handler handler = null;


    public final HashMap<String, HashMap<String, String>> translationCache = new HashMap<>();
    public List<String> pendingKeys2;
    public ALDeviceUtil deviceUtil;
    public boolean debugLogging =false;

    /**
     * Key, value and on-screen bounds of a string collected from a view.
     */
    public class ElementInfo {

        public String key;
        public String value;
        /**
         * -1 marks bounds as unknown for entries built with the shorter constructors.
         */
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

        public ElementInfo(String key, String value, int x, int y, int width, int height) {
            this.key = key;
            this.value = value;
            positionX = x;
            positionY = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            // Uses the platform line separator, so the output differs between systems.
            return ElementInfo.class.getSimpleName() + System.getProperty("line.separator") + "key : " + this.key + System.getProperty("line.separator") +
                    "value : " + this.value + System.getProperty("line.separator") +
                    "x : " + this.positionX + System.getProperty("line.separator") +
                    "y : " + this.positionY + System.getProperty("line.separator") +
                    "width : " + this.width + System.getProperty("line.separator") +
                    "height : " + this.height;
        }
    }

    /**
     * Returns null only for a null view; otherwise a list, possibly empty. An exception escaping
     * the traversal is logged, and the entries gathered up to that point are still returned. Each
     * view can add a text entry, a hint entry and menu entries.
     */
    private List<ElementInfo> collectStrings(View currentView) {
        if (currentView == null) {
            SdkLog.logWarn("collectStringsInView failed : view is null!");
            return null;
        }

        final List<ElementInfo> elementInfoList = new ArrayList<ElementInfo>();

        try {

            applyToViewTree(currentView, true, new ScreenshotCallback<View>() {
                @Override
                public void execute(View element) {
                    // Substring match, so any class name containing this marker sets the instance
                    // active.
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
                    // The tag must be a String. Any other type throws outside the inner try and
                    // ends the whole collection.
                    String tmpStringKeyText = (String) element.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY);
                    // In this mode the displayed text is treated as the key. It is recorded,
                    // trimmed, as both key and value, and only if that key has a base-language
                    // value.
                    if (ALInternal.isSkipTranslation(ALInternal.this)) {
                        if (isTextView)
                            textView = (TextView) element;

                        try {
                            CharSequence t;
                            if (isTextView)
                                t = textView.getText();
                            else
                                t = (CharSequence)element.getClass().getMethod("getText").invoke(element);

                                if((t != null) && (ALInternal.getDatabaseOf(ALInternal.this).valueForKey(t.toString().trim(), ALInternal.getDatabaseOf(ALInternal.this).baseLanguage) != null)){
                                    String tmp = t.toString().trim();
                                    elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, tmp, tmp, element));
                                }


                        } catch (Exception ex) {
                            SdkLog.logDebug("Screenshot Text Show Id Mode Exception: " + ex);
                        }
                    }
                    else if (tmpStringKeyText != null && ALInternal.hasKey(ALInternal.this, tmpStringKeyText)) {
                        SdkLog.logVerbose("collect String from %s, tag for SYDALIO_TEXT_STRINGID_KEY is %s", element, tmpStringKeyText);

                        if (isTextView)
                            textView = (TextView) element;
                        try {
                            CharSequence t;
                            if (isTextView)
                                t = textView.getText();
                            else
                                t = (CharSequence)element.getClass().getMethod("getText").invoke(element);

                            // Null text becomes "" so a keyed view is still recorded with its
                            // bounds.
                            if (t == null)
                                t = "";
                            elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, tmpStringKeyText, t.toString(), element));
                        } catch (Exception ex) {
                            SdkLog.logWarn("Screenshot Text with key Exception: " + ex);
                        }

                    } else {
                        // Without a key, only TextViews contribute text. Other views are not
                        // probed by reflection here.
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
                            SdkLog.logWarn("Screenshot Text without key Exception: " + ex);
                        }
                    }

                    /*
                     * Secondly handle the Hint of a View
                     * (SYDALIO_HINT_STRINGID_KEY Exists?) -> Check for StringId
                     * (SYDALIO_HINT_STRINGID_KEY not exists) -> use hint property
                     */
                    tmpStringKeyText = (String) element.getTag(R.id.SYDALIO_HINT_STRINGID_KEY);

                    // When the parent is a TextInputLayout, the hint is reported with the parent's
                    // bounds instead of the field's.
                    boolean hasTextInputLayoutListener = ALDeviceUtil.hasClassNamed(element.getParent().getClass(), "TextInputLayout");
                    if (tmpStringKeyText != null && ALInternal.hasKey(ALInternal.this, tmpStringKeyText)) {
                        SdkLog.logVerbose("collect String from %s, tag for SYDALIO_HINT_STRINGID_KEY is %s", element, tmpStringKeyText);
                        if (isTextView)
                            textView = (TextView) element;
                        try {
                            CharSequence t = "";
                            if (isTextView)
                                t = textView.getHint();
                            else
                                t = (CharSequence)(CharSequence)element.getClass().getMethod("getHint").invoke(element);

                            if (t == null)
                                t = "";
                            if (hasTextInputLayoutListener ) {
                                elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, tmpStringKeyText, t.toString(), (View) element.getParent()));
                            } else {
                                elementInfoList.add(ALInternal.viewInfoOf(ALInternal.this, tmpStringKeyText, t.toString(), element));
                            }
                        } catch (Exception ex) {
                            SdkLog.logWarn("Screenshot Hint with key Exception: " + ex);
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
                            SdkLog.logWarn("Screenshot Hint without key Exception: " + ex);
                        }
                    }

                /*
                 * Third handle the Menu Item of an activity
                 */
                    if (element.getClass().getSimpleName().equals("ActionMenuItemView")){
                        try {
                            int resId = element.getId();
                            String entryName = ALInternal.getResourcesOf(ALInternal.this).getResourceEntryName(resId);
                            MenuModel model = ALDeviceUtil.menuModels.find(entryName) ;
                            if (model != null) {
                                String text = null;
                                if (model.getMenuTitle() != null) {
                                    try {
                                        // Reads private fields of the item data by reflection. A
                                        // missing field or a null title makes text null, and no
                                        // entry is added.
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

                                // text is reused from the title step but reset by this block
                                // before it is checked.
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
                    // A navigation menu adds no entries itself. It tags each item's TextView with
                    // the item's title key, so the text branch above reports that view by key
                    // whenever it is visited after this.
                    if(element instanceof NavigationMenuView){
                        try {
                            NavigationMenuView navMenuView = (NavigationMenuView) element;
                            NavigationView navView = (NavigationView)navMenuView.getParent();
                            final Menu menu = navView.getMenu();
                            List<MenuItem> tmp = ALInternal.collectMenuStrings(ALInternal.this,menu);
                                    // Menu items are taken from the front of the list in adapter
                                    // order. Only NavigationMenuItemView or TextView children use
                                    // up an item. Positions with no bound holder are skipped
                                    // without using one. Any exception here, including running out
                                    // of items or a missing MenuModel, silently stops tagging the
                                    // remaining children.
                                    for (int i = 0; i < navMenuView.getChildCount(); i++){
                                         RecyclerView.ViewHolder holder = ((NavigationMenuView)element).findViewHolderForAdapterPosition(i);
                                         if (holder != null){
                                             View child = holder.itemView;
                                             TextView test = null;
                                             MenuItem model = null;
                                             if (child instanceof NavigationMenuItemView){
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
                                                 MenuModel menuModel = ALDeviceUtil.menuModels.find(entryName);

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
                            MenuModel model = ALDeviceUtil.menuModels.find(entryName);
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
            SdkLog.logWarn("Exception while collecting strings : %s", e1);
        }
        // Can be empty, but never null, once the view was non-null.
        return elementInfoList;
    }

    /**
     * Returns a raw List; collectStrings uses it as MenuItems and removes entries from it.
     */
    public static List collectMenuStrings(ALInternal internal, Menu menu) {
        return internal.getAllMenuItems(menu);
    }

    public static List requestLanguagesOf(ALInternal internal, List list) {
        return internal.buildLanguageList(list);
    }


    /**
     * Builds the list in priority order: normalized configured languages, base language, device
     * language tag, short language, then derived short codes. Only the later additions check for
     * duplicates, so repeats in the configured list stay. Example: configured ["es-MX"], base
     * "en", tag "de-DE", short "de" gives ["es-MX","en","de-DE","de","es"].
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
                String converted = "zh-Hant";
                if(ALDeviceUtil.languageMap.containsKey(converted)) {
                    converted = ALDeviceUtil.languageMap.get(converted);
                }

                if(!newItems.contains(converted)) {
                    newItems.add(converted);
                }
            }

            int indexOfDash = lang.indexOf("-");
            // A dash at index 0 yields no short code. Only the text before the first dash is used,
            // so "zh-Hant-HK" gives "zh".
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

        // Derived codes are appended after all explicit ones so they never outrank them.
        requestLanguages.addAll(newItems);

        // in draft mode, we need no filtering with downloaded languages
        if (isDraftMode())
            return requestLanguages;
        // keep only the languages that exist in the database
        List<String> filteredLanguages = new ArrayList<>();
        // Filtering keeps the priority order; only languages present in the database survive.
        for (String lang: requestLanguages) {
            if (database.hasLanguage(lang))
                filteredLanguages.add(lang);
        }
        return filteredLanguages;
    }


}

/*
 * Captures the text-related attributes of one preference element from an XML DOM tree as plain
 * strings, so later code can read keys, titles, summaries, dialog texts, switch texts and list
 * entries through getters. The constructor walks the element's attributes once and copies each
 * recognised value into the field of the same name. Unrecognised attributes are ignored, and
 * absent ones leave their fields null. Unlike MenuModel, values are stored exactly as read, with
 * no placeholder substitution.
 */
package app.sydalio;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class PreferenceModel {

    /**
     * Each constant equals the name of the field it fills and is compared case-sensitively against
     * the attribute's node name, so "Title" would not match TITLE.
     */
    public static final String LAYOUT_NAME = "layoutName";
    public static final String KEY = "key";
    public static final String TITLE = "title";
    public static final String DIALOG_TITLE = "dialogTitle";
    public static final String DIALOG_MESSAGE = "dialogMessage";
    public static final String LIST_PREFERENCE_ENTRIES = "listPreferenceEntries";
    public static final String POSITIVE_BUTTON_TEXT = "positiveButtonText";
    public static final String NEGATIVE_BUTTON_TEXT = "negativeButtonText";
    public static final String ENTRIES = "entries";
    public static final String ENTRY_VALUES = "entryValues";
    public static final String SUMMARY = "summary";
    public static final String SUMMARY_ON = "summaryOn";
    public static final String SWITCH_TEXT_ON = "switchTextOn";
    public static final String SUMMARY_OFF = "summaryOff";
    public static final String SWITCH_TEXT_OFF = "switchTextOff";

    public String layoutName;
    public String key;
    /**
     * summaryOn and summaryOff come only from their own attributes and never fall back to summary.
     */
    public String summary, summaryOn, summaryOff, title;
    public String dialogTitle, dialogMessage, positiveButtonText, negativeButtonText;
    public String switchTextOn, switchTextOff;
    /**
     * List data is held as single raw strings; an entries value such as a resource reference is
     * kept unparsed and unsplit.
     */
    public String entryValues, entries, listPreferenceEntries;

    public PreferenceModel(Element element) {
        NamedNodeMap attributesNamedMap = element.getAttributes();
        for (int i = 0; i < attributesNamedMap.getLength(); i++) {
            Node node = attributesNamedMap.item(i);
            // For an attribute node the text content is its value, e.g. "@string/title" for
            // title="@string/title".
            String attributeValue = node.getTextContent();
            String attributeName = node.getNodeName();
            // An attribute written with a namespace prefix, such as android:title, has a qualified
            // node name and so falls to the default branch.
            switch (attributeName) {
                case LAYOUT_NAME:
                    layoutName = attributeValue;
                    break;
                case KEY:
                    key = attributeValue;
                    break;
                case SUMMARY:
                    summary = attributeValue;
                    break;
                case SUMMARY_ON:
                    summaryOn = attributeValue;
                    break;
                case SUMMARY_OFF:
                    summaryOff = attributeValue;
                    break;
                case TITLE:
                    title = attributeValue;
                    break;
                case DIALOG_TITLE:
                    dialogTitle = attributeValue;
                    break;
                case DIALOG_MESSAGE:
                    dialogMessage = attributeValue;
                    break;
                case SWITCH_TEXT_ON:
                    switchTextOn = attributeValue;
                    break;
                case SWITCH_TEXT_OFF:
                    switchTextOff = attributeValue;
                    break;
                case LIST_PREFERENCE_ENTRIES:
                    listPreferenceEntries = attributeValue;
                    break;
                case POSITIVE_BUTTON_TEXT:
                    positiveButtonText = attributeValue;
                    break;
                case NEGATIVE_BUTTON_TEXT:
                    negativeButtonText = attributeValue;
                    break;
                // Each attribute name writes its own field.
                case ENTRIES:
                    entries = attributeValue;
                    break;
                case ENTRY_VALUES:
                    entryValues = attributeValue;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Getters return the stored strings directly; each is null when its attribute was absent.
     */
    public String getLayoutName() {
        return layoutName;
    }

    public String getKey() {
        return key;
    }

    public String getSummary() {
        return summary;
    }

    public String getSummaryOn() {
        return summaryOn;
    }

    public String getSummaryOff() {
        return summaryOff;
    }

    public String getTitle() {
        return title;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public String getSwitchTextOn() {
        return switchTextOn;
    }

    public String getSwitchTextOff() {
        return switchTextOff;
    }

    public String getListPreferenceEntries() {
        return listPreferenceEntries;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    /**
     * entries and entryValues are read independently, so nothing here checks that they describe
     * the same number of items.
     */
    public String getEntries() {
        return entries;
    }

    public String getEntryValues() {
        return entryValues;
    }
}

package app.sydalio;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sydalio.android.ALInternal;
import com.sydalio.android.Sydalio;
import com.sydalio.android.SydalioCallback;

import java.util.Arrays;

/**
 * Joins a WebView to the SDK: the page gets the SydalioNative and ALLog objects that
 * WebScript.SCRIPT_SOURCE calls, and the script itself.
 */
public class WebViewLocalizer {

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static void localize(final WebView view) {
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(new Native(view), "SydalioNative");
        view.addJavascriptInterface(new Log(), "ALLog");
        view.evaluateJavascript(WebScript.SCRIPT_SOURCE, null);
    }

    public static class Log {
        @JavascriptInterface
        public void debug(String message) {
            SydalioLog.logDebug("WebView: %s", message);
        }
    }

    public static class Native {
        private final WebView view;

        Native(WebView view) {
            this.view = view;
        }

        private static Object[] split(String args, String separator) {
            return args == null || args.isEmpty() ? new Object[0] : args.split(java.util.regex.Pattern.quote(separator));
        }

        private static Sydalio.PluralRule rule(String name) {
            for (Sydalio.PluralRule rule : Sydalio.PluralRule.values()) {
                if (rule.name().equalsIgnoreCase(name)) return rule;
            }
            return Sydalio.PluralRule.Other;
        }

        @JavascriptInterface
        public String getString(String key) {
            return getString(key, null);
        }

        @JavascriptInterface
        public String getString(String key, String defaultValue) {
            return ALInternal.getInstance().translateText(key, defaultValue);
        }

        @JavascriptInterface
        public String getStringWithArguments(String key, String args, String separator) {
            return getStringWithArguments(key, args, separator, null);
        }

        @JavascriptInterface
        public String getStringWithArguments(String key, String args, String separator, String defaultValue) {
            return ALInternal.getInstance().translateFormattedText(key, defaultValue, -1, split(args, separator));
        }

        @JavascriptInterface
        public String getStringWithArgumentsAndPluralRule(String key, String args, String separator, String pluralRule) {
            return getStringWithArgumentsAndPluralRule(key, args, separator, pluralRule, null);
        }

        @JavascriptInterface
        public String getStringWithArgumentsAndPluralRule(String key, String args, String separator, String pluralRule, String defaultValue) {
            return ALInternal.getInstance().translatePluralText(key, defaultValue, -1, rule(pluralRule), split(args, separator));
        }

        @JavascriptInterface
        public String getPluralRuleForQuantity(String quantity) {
            return PluralRules.pluralForDevice(Integer.parseInt(quantity.trim())).name().toLowerCase();
        }

        @JavascriptInterface
        public void updateGroups(String groups, String languages, String separator, final String callbackId) {
            ALInternal.getInstance().localizeAll(
                    groups == null || groups.isEmpty() ? null : Arrays.asList(groups.split(java.util.regex.Pattern.quote(separator))),
                    languages == null || languages.isEmpty() ? null : Arrays.asList(languages.split(java.util.regex.Pattern.quote(separator))),
                    new SydalioCallback() {
                        @Override
                        public void onLocalizeFinished(final boolean success) {
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    view.evaluateJavascript("SydalioUpdateGroupsFinished('" + callbackId + "'," + success + ")", null);
                                }
                            });
                        }
                    });
        }
    }
}

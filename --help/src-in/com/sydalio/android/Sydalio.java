package com.sydalio.android;

import app.sydalio.BuildConfig;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * The public face of the localization SDK. Every call is handed to the ALInternal singleton once
 * init has run; before that the plain Android behaviour is used, so texts come from the app's own
 * resources.
 */
public class Sydalio {

    /**
     * The CLDR plural categories.
     */
    public enum PluralRule {
        Zero, One, Two, Few, Many, Other
    }

    public static String sdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public static void init(Context context) {
        ALInternal.getInstance().init2(context);
    }

    // null until init has set up the context and resources of the SDK.
    private static ALInternal ready() {
        ALInternal internal = ALInternal.getInstance();
        return internal.isLocalInitComplete() && internal.resources != null ? internal : null;
    }

    public static Context wrap(Context base) {
        return new ALContextWrapper(base);
    }

    /**
     * Asks the server for the current strings; the callback is told false when they can't be had.
     */
    public static void update(SydalioCallback callback) {
        ALInternal internal = ready();
        if (internal != null) {
            internal.localizeAll(null, null, callback);
        } else if (callback != null) {
            callback.onLocalizeFinished(false);
        }
    }

    public static boolean setLanguage(String language) {
        ALInternal internal = ready();
        return internal != null && internal.setLanguage(language);
    }

    public static void setShowIdModeEnabled(boolean enabled) {
        ALInternal.getInstance().setInShowIdMode(enabled);
    }

    public static String getString(String key, String defaultValue) {
        ALInternal internal = ready();
        return internal != null ? internal.translateText(key, defaultValue) : defaultValue;
    }

    /**
     * Takes a Context, Resources or Fragment as the resource source.
     */
    public static String getStringNoDefaultValue(Object source, int id, Object... formatArgs) {
        ALInternal internal = ready();
        if (internal == null) {
            return ALInternal.getInstance().getStringFrom(source, id, formatArgs);
        }
        return internal.translateFormattedResource(id, null, formatArgs);
    }

    public static String[] getStringArray(Object source, int id) {
        ALInternal internal = ready();
        if (internal == null) {
            if (source instanceof Context) {
                source = ((Context) source).getResources();
            }
            return ALInternal.getInstance().getStringArrayFromObject(source, id);
        }
        return internal.getStringArrayById(id);
    }

    public static void setText(View view, int id) {
        if (!(view instanceof TextView)) {
            return;
        }
        ALInternal internal = ready();
        if (internal != null) {
            internal.localizeText((TextView) view, id);
        } else {
            ((TextView) view).setText(id);
        }
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setHint(View view, int id) {
        ALInternal internal = ready();
        if (internal != null) {
            internal.localizeHint(view, id);
        } else {
            ALInternal.setViewHint(view, view.getContext().getString(id));
        }
    }

    public static void setHint(View view, CharSequence hint) {
        ALInternal.setViewHint(view, hint);
    }

    public static android.app.AlertDialog.Builder setTitle(android.app.AlertDialog.Builder builder, CharSequence title) {
        return builder.setTitle(title);
    }

    public static AlertDialog.Builder setTitle(AlertDialog.Builder builder, CharSequence title) {
        return builder.setTitle(title);
    }

    public static android.app.AlertDialog.Builder setMessage(android.app.AlertDialog.Builder builder, CharSequence message) {
        return builder.setMessage(message);
    }

    public static AlertDialog.Builder setMessage(AlertDialog.Builder builder, CharSequence message) {
        return builder.setMessage(message);
    }

    public static android.app.AlertDialog.Builder setPositiveButton(android.app.AlertDialog.Builder builder, CharSequence text, DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(text, listener);
    }

    public static AlertDialog.Builder setPositiveButton(AlertDialog.Builder builder, CharSequence text, DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(text, listener);
    }

    public static android.app.AlertDialog.Builder setNegativeButton(android.app.AlertDialog.Builder builder, CharSequence text, DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, listener);
    }

    public static AlertDialog.Builder setNegativeButton(AlertDialog.Builder builder, CharSequence text, DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, listener);
    }

    /**
     * The title is a string resource id or a CharSequence.
     */
    public static void setActivityTitle(Activity activity, Object title) {
        ALInternal internal = ready();
        if (internal != null) {
            internal.setActivityTitle(activity, title);
        } else if (title instanceof Integer) {
            activity.setTitle((Integer) title);
        } else {
            activity.setTitle((CharSequence) title);
        }
    }

    /**
     * The toolbar is an android.widget.Toolbar or an appcompat Toolbar; the title is a string
     * resource id or a CharSequence.
     */
    public static void setActionBarTitle(Object toolbar, Object title) {
        ALInternal.getInstance().setToolbarTitle(toolbar, title);
    }

    public static void setActionBarSubTitle(Object toolbar, Object subtitle) {
        ALInternal.getInstance().setActionBarTitle(toolbar, subtitle);
    }

    public static void setActionBar(Activity activity, Object toolbar) {
        if (ready() != null) {
            ALInternal.getInstance().localizeActionBar(activity, toolbar);
        }
    }

    /**
     * Called after the menu resource has been inflated into the menu.
     */
    public static void localizeMenu(Object inflater, int menuId, Menu menu) {
        ALInternal internal = ready();
        if (internal != null) {
            internal.localizeMenu(inflater, menuId, menu);
        }
    }

    public static void localizeBottomNavigationMenu(int menuId, Menu menu) {
        ALInternal internal = ready();
        if (internal != null) {
            internal.localizeBottomNavigationMenu(menuId, menu);
        }
    }

    /**
     * Shows the string in the language now in use, as a toast over the fragment.
     */
    public static void showStringOnCurrentLocale(Fragment fragment, boolean longDuration, int id) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Toast.makeText(context, getStringNoDefaultValue(context, id),
                longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}

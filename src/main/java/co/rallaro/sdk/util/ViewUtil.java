package co.rallaro.sdk.util;

import android.content.res.ColorStateList;
import android.widget.TextView;

public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Tints the compound drawables (the icons beside the text) of the view.
     */
    public static void setCompoundDrawableTint(TextView view, int color) {
        view.setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }
}

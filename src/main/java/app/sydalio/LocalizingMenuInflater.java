/*
 * Wraps menu inflation so that every inflated menu is localized straight away.
 */
package app.sydalio;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import com.sydalio.android.ALInternal;

public class LocalizingMenuInflater extends MenuInflater {

    public LocalizingMenuInflater(Context context) {
        super(context);
    }
    public MenuInflater delegate;
    public LocalizingMenuInflater(Context context, MenuInflater delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public void inflate(int menuRes, Menu menu) {
        // Uses the wrapped delegate if one was given, otherwise the base MenuInflater.
        if(delegate != null) {
            delegate.inflate(menuRes, menu);
        } else {
            super.inflate(menuRes, menu);
        }
        // Runs after inflation so that the items to localize already exist in the menu.
        ALInternal.getInstance().localizeMenuItems(menuRes, menu);
    }
}

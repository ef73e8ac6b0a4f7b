package com.sydalio.android;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

/**
 * A touch listener to display and modify a custom screenshot tag list
 */
class SpinnerTouchListener implements View.OnTouchListener  {

    final ALInternal internal;
    final Spinner spinner;
    final EditText tagText;
    final ListView listView;

    /**
     * Creates a new {@link SpinnerTouchListener}
     *
     * @param internal The current ALInternal instance
     * @param spinner The given screenshot tag spinner
     * @param listView The given screenshot tag list view
     * @param tagText The given screenshot tag text field
     */
    SpinnerTouchListener(ALInternal internal, Spinner spinner, ListView listView, EditText tagText ){
        this.internal = internal;
        this.spinner = spinner;
        this.listView = listView;
        this.tagText = tagText;
    }

    @Override
    public boolean onTouch(
            View arg0,
            MotionEvent arg1  ) {

        ListAdapter adapter = (ListAdapter) spinner.getAdapter();

        // Removing first keeps repeated touches from adding the list view twice, which would throw
        // since a view can have only one parent.
        internal.overlayView.removeView(listView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new SpinnerItemClickListener(this));

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Places the list just below the spinner's top edge, offset by 8 pixels, while filling the
        // overlay.
        listView.setY(spinner.getY() + 8);

        listView.setLayoutParams(lp);

        internal.overlayView.addView(listView);
        // Consuming the touch stops the spinner from opening its own dropdown, so only this list
        // is shown.
        return true;
    }
}

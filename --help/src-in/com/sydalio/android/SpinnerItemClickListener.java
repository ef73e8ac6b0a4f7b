package com.sydalio.android;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click listener to select a screenshot tag from a list of screenshot tags
 */
class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    private final SpinnerTouchListener touchListener;

    /**
     * Creates a new {@link SpinnerItemClickListener}
     *
     * @param touchListener The SpinnerTouchListener
     */
    SpinnerItemClickListener(SpinnerTouchListener touchListener){
        this.touchListener = touchListener;
    }

    @Override
    public void onItemClick(
            AdapterView<?> arg0,
            View arg1,
            int position,
            long id) {

        // Removes the dropdown list from the overlay before applying the choice, closing the
        // custom list.
        touchListener.internal.overlayView.removeView(touchListener.listView);

        touchListener.spinner.setSelection(position);
        // Copies the chosen item's text into the tag field, which the screenshot click listener
        // prefers over the spinner selection.
        String tag = arg0.getItemAtPosition(position).toString();
        touchListener.tagText.setText(tag);
    }
}

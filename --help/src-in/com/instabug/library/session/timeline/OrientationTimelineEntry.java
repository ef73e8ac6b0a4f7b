package com.instabug.library.session.timeline;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Orientation sample whose value is the orientation string.
 */
public class OrientationTimelineEntry extends TimelineEntry {
    public String orientation;

    public OrientationTimelineEntry(String orientation) {
        super();
        this.orientation = orientation;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJsonWithValue(this.orientation);
    }
}

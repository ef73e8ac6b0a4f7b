package com.instabug.library.session.timeline;

import org.json.JSONException;
import org.json.JSONObject;

public class BatteryTimelineEntry extends TimelineEntry {
    public float batteryLevel;
    public boolean plugged;


    public BatteryTimelineEntry(float batteryLevel, boolean plugged) {
        super();
        this.batteryLevel = batteryLevel;
        this.plugged = plugged;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJsonWithValue(batteryLevel);
        jsonObject.put("plugged", this.plugged);
        return jsonObject;
    }

}

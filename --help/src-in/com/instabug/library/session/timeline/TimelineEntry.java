package com.instabug.library.session.timeline;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Timeline sample serialized as {"t": time, "v": value}; subclasses add their own extra fields.
 */
abstract public class TimelineEntry implements Serializable {
    public double time;

    public void setTime(double time) {
        this.time = time;
    }

    abstract public JSONObject toJson() throws JSONException;

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public JSONObject toJsonWithValue(@Nullable Object value) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("t", time);
        jsonObject.put("v", value);
        return jsonObject;
    }

    public static JSONArray toJsonArray(Collection<TimelineEntry> entries) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        ConcurrentLinkedQueue<TimelineEntry> entriesConcurrent;
        // Iterating a ConcurrentLinkedQueue is weakly consistent, so entries added by other
        // threads cannot break the loop.
        if (entries instanceof ConcurrentLinkedQueue){
            entriesConcurrent = (ConcurrentLinkedQueue<TimelineEntry>) entries;
        }else{
            entriesConcurrent = new ConcurrentLinkedQueue<>(entries);
        }
        for (TimelineEntry entry : entriesConcurrent) {
            // Null entries are skipped, so the array can be shorter than the collection.
            if (entry != null) {
                jsonArray.put(entry.toJson());
            }
        }
        return jsonArray;
    }
}

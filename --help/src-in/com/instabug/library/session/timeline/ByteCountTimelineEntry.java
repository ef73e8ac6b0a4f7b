package com.instabug.library.session.timeline;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Byte count sample; total is optional and written only when positive.
 */
public class ByteCountTimelineEntry extends TimelineEntry {
    public long value;
    public long total;

    public ByteCountTimelineEntry(long value, long total) {
        super();
        this.value = value;
        this.total = total;
    }

    /**
     * Leaves total at 0, so toJson omits it.
     */
    public ByteCountTimelineEntry(long value) {
        super();
        this.value = value;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJsonWithValue(this.value);
        if (total > 0) {
            jsonObject.put("total", this.total);
        }
        return jsonObject;
    }

    /**
     * Reads back what toJson wrote; entries without "total" keep 0.
     */
    public static Collection<TimelineEntry> listFromJson(JSONArray jsonArray) throws JSONException {
        final ConcurrentLinkedQueue<TimelineEntry> entries = new ConcurrentLinkedQueue<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            ByteCountTimelineEntry entry = new ByteCountTimelineEntry(jsonObject.getLong("v"));

            if (jsonObject.has("total")) {
                entry.setTotal(jsonObject.getLong("total"));
            }


            entry.setTime(jsonObject.getDouble("t"));
            entries.add(entry);
        }
        return entries;
    }
}

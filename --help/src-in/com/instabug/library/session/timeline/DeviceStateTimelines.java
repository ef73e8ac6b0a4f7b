package com.instabug.library.session.timeline;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.util.DeviceStateProvider;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-session device state series; memory and storage keep 120 samples, the others 30.
 */
public class DeviceStateTimelines implements Serializable {

    public Collection<TimelineEntry> batteryTimeline = new ConcurrentLinkedQueue<>();
    public Collection<TimelineEntry> connectivityTimeline = new ConcurrentLinkedQueue<>();
    public Collection<TimelineEntry> memoryTimeline = new ConcurrentLinkedQueue<>();
    public Collection<TimelineEntry> storageTimeline = new ConcurrentLinkedQueue<>();
    public Collection<TimelineEntry> orientationTimeline = new ConcurrentLinkedQueue<>();
    public long totalStorage;

    public DeviceStateTimelines() {
        totalStorage = DeviceStateProvider.getTotalStorage();
    }

    public void addBatteryEvent(float batteryLevel, boolean charging) {
        batteryTimeline.add(new BatteryTimelineEntry(batteryLevel, charging));
    }

    public void addStorageEntry(ByteCountTimelineEntry byteCountTimelineEntry) {
        storageTimeline.add(byteCountTimelineEntry);
    }

    /**
     * Each trimTo call also trims the source timeline in place, keeping its newest entries.
     */
    public DeviceStateTimelines copy() {
        DeviceStateTimelines copy = new DeviceStateTimelines();
        copy.batteryTimeline = trimTo(this.batteryTimeline, 30);
        copy.connectivityTimeline = trimTo(this.connectivityTimeline, 30);
        copy.orientationTimeline = trimTo(this.orientationTimeline, 30);
        copy.memoryTimeline = trimTo(this.memoryTimeline, 120);
        copy.storageTimeline = trimTo(this.storageTimeline, 120);
        copy.totalStorage = this.totalStorage;
        return copy;
    }

    public void addConnectivityEntry(ConnectivityTimelineEntry connectivityEntry) {
        this.connectivityTimeline.add(connectivityEntry);
    }

    /**
     * Overwrites every entry's time with an even spacing based on its position before serializing.
     */
    public JSONObject toJson() {
        normalizeTime(this.batteryTimeline, 30f);
        normalizeTime(this.connectivityTimeline, 30f);
        normalizeTime(this.orientationTimeline, 30f);
        normalizeTime(this.memoryTimeline, 120f);
        normalizeTime(this.storageTimeline, 120f);


        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("version", 1)
                    .put("platform", "Android")
                    .put("battery", timelineToJson(this.batteryTimeline))
                    .put("orientation", timelineToJson(this.orientationTimeline))
                    .put("battery", timelineToJson(this.batteryTimeline))
                    .put("connectivity", timelineToJson(this.connectivityTimeline))
                    .put("memory", timelineToJson(this.memoryTimeline))
                    .put("storage",
                            timelineToJson(this.storageTimeline).put("total", this.getTotalStorage()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void addMemoryEntry(ByteCountTimelineEntry byteCountTimelineEntry) {
        memoryTimeline.add(byteCountTimelineEntry);
    }

    public long getTotalStorage() {
        return totalStorage;
    }

    public void addOrientationEntry(OrientationTimelineEntry orientationTimelineEntry) {
        this.orientationTimeline.add(orientationTimelineEntry);
    }

    @VisibleForTesting
    public static void normalizeTime(Collection<TimelineEntry> entries, float sampleCount) {

        ConcurrentLinkedQueue<TimelineEntry> entriesConcurrent;
        if (entries instanceof ConcurrentLinkedQueue){
            entriesConcurrent = (ConcurrentLinkedQueue<TimelineEntry>) entries;
        }else{
            entriesConcurrent = new ConcurrentLinkedQueue<>(entries);
        }
        LinkedList<TimelineEntry> arrayList = new LinkedList<>();
        int index = 0;

        for (TimelineEntry entry : entriesConcurrent) {
            double time = Math.round((long) ((index / sampleCount) * (1000f * 60)) / 10.0) / 100.0;
            if (entry != null) {
                entry.setTime(time);
                arrayList.add(entry);
            }
            index++;
        }
        // Replaces the contents in place so callers holding this collection see the new times.
        entries.clear();
        entries.addAll(arrayList);
    }

    @VisibleForTesting
    public static ConcurrentLinkedQueue<TimelineEntry> trimTo(Collection<TimelineEntry> entries, int size) {
        ConcurrentLinkedQueue<TimelineEntry> filtered =
                new ConcurrentLinkedQueue<>();

        ConcurrentLinkedQueue<TimelineEntry> entriesConcurrent;
        if (entries instanceof ConcurrentLinkedQueue){
            entriesConcurrent = (ConcurrentLinkedQueue<TimelineEntry>) entries;
        }else{
            entriesConcurrent = new ConcurrentLinkedQueue<>(entries);
        }
        // Under the limit, the source is copied and left unchanged.
        if (entriesConcurrent.size() < size) {
            filtered.addAll(entriesConcurrent);
            return filtered;
        }

        while (entriesConcurrent.size() > size) {
            entriesConcurrent.poll();
        }

        for (int i = size - 1; i >= 0; i--) {
            TimelineEntry e = entriesConcurrent.poll();
            if (e == null) {
                break;
            } else {
                filtered.add(e);
            }
        }
        entriesConcurrent.clear();
        entriesConcurrent.addAll(filtered);
        return filtered;
    }

    public final JSONObject timelineToJson(Collection<TimelineEntry> timeline) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("timeline", TimelineEntry.toJsonArray(timeline));
        return jsonObject;
    }

    /**
     * Any missing key stops parsing; the sections before it are kept and the rest remain empty
     * defaults.
     */
    public static DeviceStateTimelines fromJson(JSONObject jsonObject) {
        // The constructor reads the current device storage total; fromJson never restores the
        // saved total.
        DeviceStateTimelines timelines = new DeviceStateTimelines();
        try {
            JSONObject batteryJson = jsonObject.getJSONObject("battery");
            JSONArray batteryTimeline = batteryJson.getJSONArray("timeline");

            final ConcurrentLinkedQueue<TimelineEntry> batteryEntries = new ConcurrentLinkedQueue<>();
            for (int i = 0; i < batteryTimeline.length(); i++) {
                JSONObject jsonObject1 = batteryTimeline.getJSONObject(i);
                TimelineEntry entry = new BatteryTimelineEntry((float) jsonObject1.getDouble("v"),
                        jsonObject1.getBoolean("plugged"));
                entry.setTime(jsonObject1.getDouble("t"));
                batteryEntries.add(entry);
            }
            timelines.batteryTimeline = batteryEntries;

            JSONObject connectivityJson = jsonObject.getJSONObject("connectivity");
            JSONArray connectivityTimeline = connectivityJson.getJSONArray("timeline");
            timelines.connectivityTimeline = ConnectivityTimelineEntry.listFromJson(connectivityTimeline);

            JSONObject orientationJson = jsonObject.getJSONObject("orientation");
            JSONArray orientationTimeline = orientationJson.getJSONArray("timeline");

            final ConcurrentLinkedQueue<TimelineEntry> orientationTimelineEntries = new ConcurrentLinkedQueue<>();

            for (int i = 0; i < orientationTimeline.length(); i++) {
                JSONObject jsonObject1 = orientationTimeline.getJSONObject(i);
                TimelineEntry entry = new OrientationTimelineEntry(jsonObject1.getString("v"));
                entry.setTime(jsonObject1.getDouble("t"));
                orientationTimelineEntries.add(entry);
            }
            timelines.orientationTimeline = orientationTimelineEntries;

            JSONObject memoryJson = jsonObject.getJSONObject("memory");
            JSONArray memoryTimeline = memoryJson.getJSONArray("timeline");
            timelines.memoryTimeline = ByteCountTimelineEntry.listFromJson(memoryTimeline);

            JSONObject storageJson = jsonObject.getJSONObject("storage");
            JSONArray storageTimeline = storageJson.getJSONArray("timeline");
            timelines.storageTimeline = ByteCountTimelineEntry.listFromJson(storageTimeline);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return timelines;
    }

}

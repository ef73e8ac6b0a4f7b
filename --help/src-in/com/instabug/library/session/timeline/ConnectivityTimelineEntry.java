package com.instabug.library.session.timeline;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.util.DeviceStateProvider;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectivityTimelineEntry extends TimelineEntry {
    @Nullable
    public String name;
    @Nullable
    public String type;

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    /**
     * Falls back to "no_connection" whenever a connection type cannot be determined.
     */
    public static ConnectivityTimelineEntry currentConnectivity(@NonNull Context context) {
        ConnectivityTimelineEntry entry = new ConnectivityTimelineEntry();

        if (context == null) {
            entry.setType("no_connection");
            return entry;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            entry.setType("no_connection");
            return entry;
        }
        // From API 29 only the transport is recorded and name stays null; cellular is checked
        // before WiFi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network activeNetwork = cm.getActiveNetwork();
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                entry.setType("no_connection");
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                entry.setType("Cellular");
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                entry.setType("WiFi");
            } else {
                entry.setType("no_connection");
            }

            return entry;
        }

        // Below API 29
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // Below API 29, other network types such as ethernet leave both type and name null.
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                entry.setType("WiFi");
                entry.setName(DeviceStateProvider.getWifiSSID(context));
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                entry.setName(DeviceStateProvider.getCarrier(context));
                // For mobile, the type is the subtype name reported by the platform rather than
                // "Cellular".
                entry.setType(activeNetworkInfo.getSubtypeName());
            }
        } else {
            entry.setType("no_connection");
        }

        return entry;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJsonWithValue(type);
        if (this.name != null) {
            jsonObject.put("name", this.name);
        }
        return jsonObject;
    }

    /**
     * Inverse of toJson; a missing "t" or "v" throws and aborts the whole list.
     */
    public static Collection<TimelineEntry> listFromJson(JSONArray jsonArray) throws JSONException {
        final ConcurrentLinkedQueue<TimelineEntry> entries = new ConcurrentLinkedQueue<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            ConnectivityTimelineEntry entry = new ConnectivityTimelineEntry();
            entry.setTime(jsonObject.getDouble("t"));
            entry.setType(jsonObject.getString("v"));
            if (jsonObject.has("name")) {
                entry.setName(jsonObject.getString("name"));
            }
            entries.add(entry);
        }
        return entries;
    }
}

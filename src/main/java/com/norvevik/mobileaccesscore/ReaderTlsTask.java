/*
 * Handles the TLS-session event for a reader: clears the service's pending connect if it was
 * waiting on this reader, notifies the service, then may save a geofence for the reader. The
 * geofence is kept in SharedPreferences named per account, as "latitude,longitude" under the
 * reader id. It is written only when geofencing is enabled and the last location is under three
 * minutes old.
 */
package com.norvevik.mobileaccesscore;

import android.content.SharedPreferences;
import android.location.Location;

import java.util.Map;

public class ReaderTlsTask extends ReaderEventDispatcher.ReaderEventTask {

    public final ReaderEventDispatcher eventSink;

    public ReaderTlsTask(ReaderEventDispatcher eventSink, ReaderConnection reader) {
        eventSink.super(reader);
        this.eventSink = eventSink;
    }

    @Override
    public void run() {
        // eventSink must be a ForegroundServiceComponent.
        ForegroundServiceComponent dispatcher = (ForegroundServiceComponent) eventSink;
        dispatcher.service.logEvent("TLS connected for reader " + reader.readerIndex);
        OpenpathLogging.d("tls session formed with reader " + reader.readerIndex);
        int readerId = reader.readerIndex;
        OpenpathForegroundService service = dispatcher.service;
        // -1 marks that no reader is pending.
        if (readerId == service.pendingReaderId) {
            service.pendingReaderConnect = false;
            service.pendingReaderId = -1;
        }
        OpenpathForegroundService.onReaderConnected(service, reader);

        GeofenceManager geofences = dispatcher.service.geofenceManager;
        // lastLocation is read right after this refresh call, whatever it holds at that moment.
        geofences.locationTracker.refresh();
        SharedPreferences prefs = geofences.context.getSharedPreferences("geofences-" + geofences.accountId, 0);
        if (geofences.isEnabled() && geofences.lastLocation != null) {
            // A fix stamped later than the device clock counts as age 0; 180000 ms is three
            // minutes.
            long age = System.currentTimeMillis() > geofences.lastLocation.getTime()
                    ? System.currentTimeMillis() - geofences.lastLocation.getTime() : 0L;
            if (age < 180000L) {
                Map<String, ?> all = prefs.getAll();
                Location location = null;
                if (all.containsKey("" + readerId)) {
                    String saved = (String) all.get("" + readerId);
                    // A saved value is split at the comma into latitude and longitude, so
                    // "10.5,20.25" gives 10.5 and 20.25.
                    float latitude = Float.parseFloat(saved.split(",")[0]);
                    float longitude = Float.parseFloat(saved.split(",")[1]);
                    location = new Location("");
                    location.setLatitude(latitude);
                    location.setLongitude(longitude);
                }
                // store a new geofence when none is saved or the reader is farther than ~half a mile away
                if (location == null || geofences.lastLocation.distanceTo(location) > 804.0F) {
                    OpenpathLogging.v("adding geofence for reader " + readerId);
                    String value = geofences.lastLocation.getLatitude() + "," + geofences.lastLocation.getLongitude();
                    // apply writes the preference asynchronously; updateGeofences is then called.
                    prefs.edit().putString("" + readerId, value).apply();
                    geofences.updateGeofences();
                }
            } else {
                OpenpathLogging.v("not adding geofence for reader " + readerId + ", location is to old");
            }
        }
    }
}

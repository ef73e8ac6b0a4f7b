package com.norvevik.mobileaccesscore;

import android.location.Location;

/**
 * A location fix with the time it reached the SDK; the age checks measure from fixTime.
 */
public class TimestampedLocation extends Location {
    public long fixTime;

    public TimestampedLocation(Location location) {
        super(location);
        fixTime = System.currentTimeMillis();
    }
}

/*
 * Writes building location records into the geofence table through Room's insertion adapter.
 * createQuery supplies the SQL once, and bind fills its eight placeholders for each record.
 * Placeholder numbers follow the column list, so a column added to the query needs a matching bind
 * call at the same position.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;

public class KSBuildingLocationInsertionAdapter extends EntityInsertionAdapter<KSBuildingLocationNetworkData> {
    public KSBuildingLocationInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a record whose key already exists overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `geofence` (`buildingId`,`latitude`,`longitude`,`buildingAddress`,`buildingNumber`,`iosRadius`,`androidRadius`,`emergencyNumber`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSBuildingLocationNetworkData value) {
        // Each nullable field becomes SQL NULL when absent; otherwise its value is bound at the
        // position of its column.
        if (value.getBuildingId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, (long) value.getBuildingId().intValue());
        }
        if (value.getLatitude() == null) {
            stmt.bindNull(2);
        } else {
            // Coordinates are bound as doubles, so fractional degrees such as 45.5 are stored with
            // their fraction.
            stmt.bindDouble(2, value.getLatitude().doubleValue());
        }
        if (value.getLongitude() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindDouble(3, value.getLongitude().doubleValue());
        }
        if (value.getBuildingAddress() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getBuildingAddress());
        }
        if (value.getBuildingNumber() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getBuildingNumber());
        }
        if (value.getIosRadius() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, (long) value.getIosRadius().intValue());
        }
        if (value.getAndroidRadius() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, (long) value.getAndroidRadius().intValue());
        }
        if (value.getEmergencyNumber() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getEmergencyNumber());
        }
    }
}

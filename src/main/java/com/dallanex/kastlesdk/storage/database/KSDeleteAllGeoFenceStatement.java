/*
 * Holds a shared, reusable statement that removes every row of the geofence table while leaving
 * the table itself in place.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class KSDeleteAllGeoFenceStatement extends SharedSQLiteStatement {
    public KSDeleteAllGeoFenceStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM geofence";
    }
}

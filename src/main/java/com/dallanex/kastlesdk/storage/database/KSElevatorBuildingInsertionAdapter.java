/*
 * Stores elevator building records in the elevator_building table through Room's insertion
 * adapter, replacing any stored row with the same key.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;

public class KSElevatorBuildingInsertionAdapter extends EntityInsertionAdapter<KSElevatorBuildingData> {
    public KSElevatorBuildingInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `elevator_building` (`buildingId`,`buildingNumber`,`isDefaultBuilding`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSElevatorBuildingData value) {
        if (value.getBuildingId() == null) {
            stmt.bindNull(1);
        } else {
            // A present id is unboxed to int and widened to long, the only integer type the
            // statement binds.
            stmt.bindLong(1, (long) value.getBuildingId().intValue());
        }
        if (value.getBuildingNumber() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getBuildingNumber());
        }
        // The primitive flag has no null case and is stored as 1 for true and 0 for false.
        stmt.bindLong(3, value.isDefaultBuilding() ? 1 : 0);
    }
}

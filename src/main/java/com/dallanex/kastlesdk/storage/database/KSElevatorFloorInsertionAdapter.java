/*
 * Stores elevator floor records in the elevator_floor table through Room's insertion adapter.
 * createQuery gives the seven-column INSERT OR REPLACE, and bind maps each record's fields to its
 * placeholders in column order. A floor whose key matches a stored row replaces that row.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

public class KSElevatorFloorInsertionAdapter extends EntityInsertionAdapter<KSElevatorFloorData> {
    public KSElevatorFloorInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `elevator_floor` (`floorId`,`buildingId`,`floorCode`,`buttonLabel`,`floorNumber`,`elevatorType`,`isDefaultFloor`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSElevatorFloorData value) {
        // Nullable ids and numbers bind as NULL when missing, so a floor with no buildingId still
        // inserts, with NULL in that column.
        if (value.getFloorId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, (long) value.getFloorId().intValue());
        }
        if (value.getBuildingId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, (long) value.getBuildingId().intValue());
        }
        if (value.getFloorCode() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getFloorCode());
        }
        if (value.getButtonLabel() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getButtonLabel());
        }
        if (value.getFloorNumber() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, (long) value.getFloorNumber().intValue());
        }
        if (value.getElevatorType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, (long) value.getElevatorType().intValue());
        }
        // isDefaultFloor is always written as 1 or 0, so a false flag is stored as 0 and never as
        // NULL.
        stmt.bindLong(7, value.isDefaultFloor() ? 1 : 0);
    }
}

/*
 * Updates stored elevator floor rows, matching each one by floorId, from records of the same type
 * the insertion adapter writes. bind fills the seven SET values and then the WHERE value. Because
 * of this, a floor's id is bound twice, and the bind order must track the query.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

public class KSElevatorFloorUpdateAdapter extends EntityDeletionOrUpdateAdapter<KSElevatorFloorData> {
    public KSElevatorFloorUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation instead of replacing or
        // ignoring rows. A floorId with no stored row changes nothing.
        return "UPDATE OR ABORT `elevator_floor` SET `floorId` = ?,`buildingId` = ?,`floorCode` = ?,`buttonLabel` = ?,`floorNumber` = ?,`elevatorType` = ?,`isDefaultFloor` = ? WHERE `floorId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSElevatorFloorData value) {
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
        stmt.bindLong(7, value.isDefaultFloor() ? 1 : 0);
        // Placeholder 8 is the WHERE key. A null floorId binds NULL, and since floorId = NULL is
        // never true in SQL, no row is updated.
        if (value.getFloorId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, (long) value.getFloorId().intValue());
        }
    }
}

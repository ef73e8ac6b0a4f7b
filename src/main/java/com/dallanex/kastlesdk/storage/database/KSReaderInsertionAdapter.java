/*
 * Writes reader records into the readers table through Room's insertion adapter, replacing any
 * stored row with a matching key. createQuery lists twenty-three columns, and bind fills the same
 * twenty-three placeholders in that order. Adding or moving a column therefore means changing both
 * the query and every index after it. Nullable numbers and strings become SQL NULL when absent.
 * Nullable Booleans pass through an Integer holder to become NULL, 1 or 0, and two fields are
 * bound without a null branch.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSReaderInsertionAdapter extends EntityInsertionAdapter<KSReaderNetworkData> {
    public KSReaderInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `readers` (`readerId`,`readerType`,`companyID`,`isAssigned`,`presenceRssi`,`fastScanRssi`,`actionRssi`,`bLEOfflineGuid`,`nCBLEIntentRequired`,`sensitivity`,`vObjectID`,`buildingId`,`description`,`readerDesignator`,`floorDescription`,`lockType`,`serialNumber`,`readerNumber`,`remoteUnlockMode`,`floorId`,`doorOpenTime`,`nonBLEReaderFlag`,`remoteUnlockSupport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSReaderNetworkData value) {
        // Holds the isAssigned value as NULL, 1 or 0 before binding. It is assigned on every
        // branch below, so it needs no initial value.
        Integer _tmp;
        // Positions 1 to 3 hold the reader id, type and company id, each unboxed and widened from
        // int to long.
        if (value.getReaderId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, (long) value.getReaderId().intValue());
        }
        if (value.getReaderType() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, (long) value.getReaderType().intValue());
        }
        if (value.getCompanyID() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, (long) value.getCompanyID().intValue());
        }
        // Holds the nCBLEIntentRequired value. It starts as null and is set only when that field
        // is present, so an absent flag binds NULL.
        Integer _tmp2 = null;
        // Three states map to SQL: null to NULL, true to 1 and false to 0, which keeps an unknown
        // assignment distinct from a false one.
        if (value.getIsAssigned() == null) {
            _tmp = null;
        } else if (value.getIsAssigned().booleanValue()) {
            _tmp = 1;
        } else {
            _tmp = 0;
        }
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, (long) _tmp.intValue());
        }
        if (value.getPresenceRssi() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, (long) value.getPresenceRssi().intValue());
        }
        if (value.getFastScanRssi() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, (long) value.getFastScanRssi().intValue());
        }
        if (value.getActionRssi() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, (long) value.getActionRssi().intValue());
        }
        // The offline GUID is bound as text exactly as held.
        if (value.getBLEOfflineGuid() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getBLEOfflineGuid());
        }
        // Uses the same mapping as isAssigned, written as a conditional: a present true binds 1
        // and a present false binds 0.
        if (value.getNCBLEIntentRequired() != null) {
            _tmp2 = value.getNCBLEIntentRequired().booleanValue() ? 1 : 0;
        }
        if (_tmp2 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, (long) _tmp2.intValue());
        }
        if (value.getSensitivity() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, (long) value.getSensitivity().intValue());
        }
        if (value.getVObjectID() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, (long) value.getVObjectID().intValue());
        }
        if (value.getBuildingId() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, (long) value.getBuildingId().intValue());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getDescription());
        }
        if (value.getReaderDesignator() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getReaderDesignator());
        }
        if (value.getFloorDescription() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getFloorDescription());
        }
        if (value.getLockType() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getLockType());
        }
        if (value.getSerialNumber() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getSerialNumber());
        }
        if (value.getReaderNumber() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getReaderNumber());
        }
        if (value.getRemoteUnlockMode() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindLong(19, (long) value.getRemoteUnlockMode().intValue());
        }
        if (value.getFloorId() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindLong(20, (long) value.getFloorId().intValue());
        }
        // doorOpenTime and nonBLEReaderFlag have no NULL branch, so columns 21 and 22 always
        // receive the getter's numeric value.
        stmt.bindLong(21, (long) value.getDoorOpenTime());
        stmt.bindLong(22, (long) value.getNonBLEReaderFlag());
        // The last placeholder, 23, matches remoteUnlockSupport, the final column of the query.
        if (value.getRemoteUnlockSupport() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindLong(23, (long) value.getRemoteUnlockSupport().intValue());
        }
    }
}

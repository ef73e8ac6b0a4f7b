/*
 * Stores reader subscription records in the reader_inst_subscription table through Room's
 * insertion adapter, binding five fields in the order of the query's column list.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;

public class KSReaderInstSubscriptionInsertionAdapter extends EntityInsertionAdapter<KSReaderInstSubscriptionNetworkData> {
    public KSReaderInstSubscriptionInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // Unlike the other insertion adapters here, INSERT OR ABORT makes a record whose key
        // already exists fail with a constraint error and leaves the stored row unchanged. Callers
        // must therefore clear or skip duplicates first.
        return "INSERT OR ABORT INTO `reader_inst_subscription` (`id`,`buildingId`,`instId`,`moduleId`,`moduleName`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSReaderInstSubscriptionNetworkData value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, (long) value.getId().intValue());
        }
        if (value.getBuildingId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, (long) value.getBuildingId().intValue());
        }
        if (value.getInstId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, (long) value.getInstId().intValue());
        }
        if (value.getModuleId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, (long) value.getModuleId().intValue());
        }
        // moduleName is the one text field; the four numeric ids before it bind as NULL or as a
        // long.
        if (value.getModuleName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getModuleName());
        }
    }
}

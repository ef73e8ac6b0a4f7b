/*
 * Stores valid key records in the keys table through Room's insertion adapter, replacing any
 * stored row with the same key.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;

public class KSValidKeyInsertionAdapter extends EntityInsertionAdapter<KSValidKeyNetworkData> {
    public KSValidKeyInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 is never stored as the id. When id is an
        // integer primary key, SQLite then assigns the next rowid instead, while an id of 12 stays
        // 12.
        return "INSERT OR REPLACE INTO `keys` (`id`,`bleKey`,`validDate`,`readerId`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSValidKeyNetworkData value) {
        // id has no null branch; the 0 bound here for an unset id is the value the query converts.
        stmt.bindLong(1, (long) value.getId());
        if (value.getBleKey() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getBleKey());
        }
        if (value.getValidDate() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getValidDate());
        }
        if (value.getReaderId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, (long) value.getReaderId().intValue());
        }
    }
}

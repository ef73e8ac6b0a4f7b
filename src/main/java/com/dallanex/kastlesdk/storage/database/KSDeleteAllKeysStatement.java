/*
 * Holds a shared, reusable statement that removes every row of the keys table without dropping the
 * table.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class KSDeleteAllKeysStatement extends SharedSQLiteStatement {
    public KSDeleteAllKeysStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM keys";
    }
}

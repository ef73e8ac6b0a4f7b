/*
 * Holds a shared, reusable statement that removes every row of the readers table without dropping
 * the table.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class KSDeleteAllReadersStatement extends SharedSQLiteStatement {
    public KSDeleteAllReadersStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM readers";
    }
}

package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.util.InstabugSDKLogger;

/**
 * A database migration that adds a new column to the crashes_table table
 * {@link DatabaseMigration}
 */
public class AddThreadsDetailsColumnMigration implements DatabaseMigration {

    @Override
    public void migrate(SQLiteDatabase db) {
        // Failures, such as the column already existing, are logged and swallowed so the
        // migrations around this one still run.
        try {
            db.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT");
        } catch (Exception e) {
            InstabugSDKLogger.e("SQLiteDatabaseWrapper", e.toString(), e);
        }
    }

}

package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * A database migration that adds a new column to the surveys table {@link DatabaseMigration}
 */
public class AddIsDismissibleColumnMigration implements DatabaseMigration {

    @Override
    public void migrate(SQLiteDatabase db) {
        // Unlike the threads column migration, a failure here, such as the column already
        // existing, is not caught and reaches the caller. Existing rows get 1 as their value.
        db.execSQL("ALTER TABLE surveys_table ADD COLUMN isDismissible BOOLEAN DEFAULT 1");
    }

}

package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

/**
 * A migration object which groups a set of {@link DatabaseMigration}
 * in one migration object, as API's generic migrations
 */
public class CompositeMigration implements DatabaseMigration {

    public final DatabaseMigration[] migrations;

    /**
     * The varargs array is stored as given, not copied, so changes made later by the caller to
     * that array change what migrate runs.
     */
    public CompositeMigration(@NonNull DatabaseMigration... migrations) {
        this.migrations = migrations;
    }

    /**
     * if {@link CompositeMigration#migrations} provided as empty array,
     * then it will be used as an {@link NoOpMigration} instance,
     *
     * otherwise, each migration object will be executed in its sequential order
     *
     * @param db The database.
     */
    @Override
    public void migrate(@NonNull SQLiteDatabase db) {
        // An empty group does nothing but delegate to the no-op migration.
        if (migrations.length == 0) {
            new NoOpMigration().migrate(db);
        } else {
            // Runs in array order and stops at the first migration that throws, leaving later ones
            // unrun.
            for (DatabaseMigration migration : migrations) {
                migration.migrate(db);
            }
        }
    }
}

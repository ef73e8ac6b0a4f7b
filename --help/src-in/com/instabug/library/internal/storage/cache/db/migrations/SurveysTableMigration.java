package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public class SurveysTableMigration implements DatabaseMigration {

    private final static String TABLE_NAME = "surveys_table";
    private final static String COLUMNS_TABLE_ALIAS = "surveys_table_temp";

    /**
     * Order matters: the data is copied before the old table is dropped, and the rename can only
     * succeed once the original name is free. No transaction is opened here, so an interruption
     * midway can leave surveys_table_temp behind with surveys_table already gone.
     */
    @Override
    public void migrate(SQLiteDatabase db) {
        // create surveys_table_temp
        createTable(db, COLUMNS_TABLE_ALIAS);

        // copy all data from old surveys_table to surveys_table_temp
        copyData(db, TABLE_NAME, COLUMNS_TABLE_ALIAS, getColumnList());

        // drop surveys_table
        dropTable(db, TABLE_NAME);

        // rename surveys_table_temp to much the actual table name
        renameTable(db, COLUMNS_TABLE_ALIAS, TABLE_NAME);
    }

    @VisibleForTesting
    public void dropTable(SQLiteDatabase db, String tableName) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    @VisibleForTesting
    public void createTable(@NonNull SQLiteDatabase db, @NonNull String tableName) {
        // Recreates the table including in_app_rating, which defaults to 0 because getColumnList
        // does not copy it from the old table.
        final String CREATE_TABLE_SQL =
                "CREATE TABLE IF NOT EXISTS " + tableName + " ( " +
                        "survey_id" + " INTEGER" + " PRIMARY KEY" + "," +
                        "survey_type" + " INTEGER" + "," +
                        "in_app_rating" + " INTEGER" + " DEFAULT 0 " + "," +
                        "survey_title" + " TEXT" + "," +
                        "survey_token" + " TEXT" + "," +
                        "conditions_operator" + " TEXT" + "," +
                        "answered" + " INTEGER" + "," +
                        "dismissed_at" + " INTEGER" + "," +
                        "shown_at" + " INTEGER" + "," +
                        "isCancelled" + " INTEGER" + "," +
                        "attemptCount" + " INTEGER" + "," +
                        "eventIndex" + " INTEGER" + "," +
                        "shouldShowAgain" + " INTEGER" + "," +
                        "paused" + " INTEGER" + "," +
                        "sessionCounter" + " INTEGER" + "," +
                        "questions" + " TEXT" + "," +
                        "thanks_list" + " TEXT" + "," +
                        "targetAudiences" + " TEXT" + "," +
                        "customAttributes" + " TEXT" + "," +
                        "userEvents" + " TEXT" + "," +
                        "surveyState" + " TEXT" + "," +
                        "surveyTargeting" + " TEXT" + "," +
                        "surveyTriggerEvent" + " TEXT" + "," +
                        "isLocalized" + " BOOLEAN" + "," +
                        "currentLocale" + " TEXT" + "," +
                        "supportedLocales" + " TEXT" +
                        ")";
        db.execSQL(CREATE_TABLE_SQL);
    }

    @VisibleForTesting
    public void copyData(SQLiteDatabase db, String oldTableName, String newTableName,
                         String columns) {
        // The same list names the columns in the insert and the select, so every name must exist
        // in both tables. If the old table lacks one, the statement fails before the drop and the
        // old table stays in place.
        db.execSQL("INSERT INTO " + newTableName + "(" + columns + ") SELECT " + columns
                + " FROM " + oldTableName);
    }

    @VisibleForTesting
    public void renameTable(SQLiteDatabase db, String currentName, String newName) {
        db.execSQL("ALTER TABLE " + currentName + " RENAME TO " + newName);
    }


    @VisibleForTesting
    public String getColumnList() {
        // Column order matches neither the create statement nor any fixed layout; it only has to
        // be the same on both sides of the copy, which using one string guarantees.
        return "survey_id" + "," +
                "survey_type" + "," +
                "survey_title" + "," +
                "survey_token" + "," +
                "conditions_operator" + "," +
                "answered" + "," +
                "dismissed_at" + "," +
                "shown_at" + "," +
                "isCancelled" + "," +
                "attemptCount" + "," +
                "eventIndex" + "," +
                "shouldShowAgain" + "," +
                "paused" + "," +
                "sessionCounter" + "," +
                "questions" + "," +
                "thanks_list" + "," +
                "targetAudiences" + "," +
                "customAttributes" + "," +
                "userEvents" + "," +
                "surveyState" + "," +
                "surveyTargeting" + "," +
                "surveyTriggerEvent" + "," +
                "isLocalized" + "," +
                "supportedLocales" + "," +
                "currentLocale";
    }

}

package com.instabug.library.internal.cleanup;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the key and timestamp columns of a single table as entry records.
 */
@Deprecated
public abstract class TableQuery {

    @NonNull
    @WorkerThread
    public abstract List<EntryRecord> query();

    @NonNull
    public abstract String getTableName();

    public static class Factory2 {

        /**
         * Creates a default table query
         *
         * @param tableName       the name of the target table
         * @param keyColumnName   the name of the key column
         * @param valueColumnName the name of the value column
         * @return new instance of a table query
         */
        public TableQuery create(String tableName, String keyColumnName, String valueColumnName) {
            // The returned query selects only the two named columns, with no filter or ordering.
            return new TableQuery() {

                @NonNull
                @Override
                @WorkerThread
                public List<EntryRecord> query() {
                    // Each call opens its own connection and closes it before returning.
                    SQLiteDatabaseWrapper dbHelper = DatabaseManager.getInstance().openDatabase();
                    String[] columns = new String[]{keyColumnName, valueColumnName};
                    final ArrayList<EntryRecord> records = new ArrayList<>();
                    Cursor cursor = null;
                    try {
                        cursor = dbHelper.query(tableName, columns, null, null, null,
                                null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            // Both columns are requested in the query, so each index lookup should
                            // find a column.
                            final int keyColIndex = cursor.getColumnIndex(keyColumnName);
                            final int valueColIndex = cursor.getColumnIndex(valueColumnName);
                            while (cursor.moveToNext()) {
                                String key = cursor.getString(keyColIndex);
                                // In SQLite a NULL timestamp reads as 0, which the cleaner never
                                // treats as expired.
                                long value = cursor.getLong(valueColIndex);
                                KeyValue<String> keyPair = new KeyValue<>(keyColumnName, key);
                                KeyValue<Long> valuePair = new KeyValue<>(valueColumnName, value);
                                records.add(new EntryRecord(keyPair, valuePair));
                            }
                        }
                    } catch (Exception e) {
                        // Any failure is logged and the rows read before it are still returned.
                        InstabugSDKLogger.e("Scope", "DB query failed: ", e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                        dbHelper.close();
                    }
                    return records;
                }

                @Override
                @NonNull
                public String getTableName() {
                    return tableName;
                }
            };
        }
    }
}

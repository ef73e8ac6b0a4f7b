package com.instabug.library.internal.cleanup;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.util.threading.PoolProvider;

import java.util.List;

/**
 * Deletes database rows whose timestamp column is older than each task's max age.
 */
@Deprecated
public class ExpiredEntryCleaner {

    public final List<CleanupTask> tasks;

    public ExpiredEntryCleaner(@NonNull List<CleanupTask> tasks) {
        this.tasks = tasks;
    }

    /**
     * Runs on the calling thread and opens the database once per deleted row; cleanAsync moves it
     * to the IO pool.
     */
    public void cleanExpired() {
        for (CleanupTask task : tasks) {
            TableQuery tableQuery = task.getQuery();
            // Read once per task, so every row of that task is judged against the same limit.
            long maxAgeMillis = task.getSizeSource().getMaxAge();
            List<Frame> predicates = task.getPredicates();
            String tableName = tableQuery.getTableName();
            // Rows come from a full scan of the table; a failed query yields an empty list and
            // nothing is deleted.
            List<EntryRecord> entryRecords = tableQuery.query();
            for (EntryRecord entryRecord : entryRecords) {
                // a 0 timestamp is the default value and is never treated as expired
                boolean isExpired = ((long) entryRecord.getValuePair().getValue()) != 0
                        && System.currentTimeMillis() - ((long) entryRecord.getValuePair().getValue()) > maxAgeMillis;
                // For example, with a max age of 60000 ms, a row stamped 90000 ms ago is expired
                // and one stamped 30000 ms ago is not.
                if (isExpired) {
                    // Any one matching predicate keeps the row, even when it has expired.
                    boolean shouldNotDelete = false;
                    for (Frame predicate : predicates) {
                        if (predicate.test(entryRecord)) {
                            shouldNotDelete = true;
                            break;
                        }
                    }
                    if (!shouldNotDelete) {
                        SQLiteDatabaseWrapper dbWrapper = DatabaseManager.getInstance().openDatabase();
                        // build the WHERE clause of the delete query
                        final String whereClause = entryRecord.getKeyPair().getKey() +
                                " = ?" + " AND " +
                                entryRecord.getValuePair().getKey() + " = ?";
                        // Matching on both the key and the timestamp means a row whose timestamp
                        // changed since the read is left alone.
                        final String[] whereArgs = {
                                entryRecord.getKeyPair().getValue(),
                                entryRecord.getValuePair().getValue().toString()
                        };
                        try {
                            dbWrapper.beginTransaction();
                            dbWrapper.delete(tableName, whereClause, whereArgs);
                            dbWrapper.setTransactionSuccessful();
                        } finally {
                            // Always ends the transaction and closes the connection, even if the
                            // delete throws.
                            dbWrapper.endTransaction();
                            dbWrapper.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once; the cleanup runs later on the IO pool.
     */
    public void cleanAsync() {
        PoolProvider.postIOTask(new Runnable() {
            @Override
            public void run() {
                cleanExpired();
            }
        });
    }
}

package com.instabug.library.internal.cleanup;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Describes one table to clean: how to read its rows, the age limit, and the rows to keep.
 */
@Deprecated
public abstract class CleanupTask {

    /**
     * Builds a task over the given id and timestamp columns that keeps no rows through predicates.
     */
    public static CleanupTask create(String tableName, String idColumnName, String timestampColumnName, SizeSource sizeSource) {
        return new CleanupTask() {
            @NonNull
            @Override
            public TableQuery getQuery() {
                // A new query object is created on each call.
                return new TableQuery.Factory2().create(tableName, idColumnName, timestampColumnName);
            }

            @Override
            public SizeSource getSizeSource() {
                return sizeSource;
            }
        };
    }

    @NonNull
    public List<Frame> getPredicates() {
        return Collections.emptyList();
    }

    @NonNull
    public abstract TableQuery getQuery();

    public abstract SizeSource getSizeSource();
}

package com.instabug.library.internal.cleanup.file;

import android.content.Context;

import androidx.annotation.NonNull;

import com.instabug.library.Instabug;
import com.instabug.library.internal.cleanup.disposal.DataSource2;
import com.instabug.library.logging.LogFileLocator;

import java.util.Collection;
import java.util.Collections;

/**
 * A source implementation to serve the log file source.
 */
public class LogFileSource implements DataSource2<FileSource> {

    /**
     * Returns at most one source.
     */
    @NonNull
    @Override
    public Collection<FileSource> getItems() {
        // Without an application context there is nothing to list, and an empty list is returned.
        Context ctx = Instabug.getApplicationContext();
        FileSource source = ctx == null ? null : LogFileLocator.getFileSource(ctx);
        return source == null ? Collections.<FileSource>emptyList() : Collections.singleton(source);
    }
}

package com.instabug.library.internal.cleanup.file;

import androidx.annotation.NonNull;

import com.instabug.library.internal.cleanup.disposal.Disposable2;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;

/**
 * Disposes a cached file by deleting it from disk.
 */
public class FileDisposable implements Disposable2 {

    public final CacheFile entry;

    public FileDisposable(@NonNull CacheFile entry) {
        this.entry = entry;
    }

    /**
     * Never throws: a failed or refused delete is only logged.
     */
    @Override
    public void dispose() {
        try {
            File file = entry.getFile();
            // delete returns false for a missing file or a non-empty directory.
            boolean isSuccessful = file.delete();
            if (!isSuccessful) {
                InstabugSDKLogger.w(this, "couldn't delete disposable file (" + file.getName() + ")");
            }
        } catch (Exception e) {
            InstabugSDKLogger.e(this, "couldn't delete disposable file", e);
        }
    }
}

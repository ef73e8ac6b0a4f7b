package com.instabug.library.internal.cleanup.file;

import androidx.annotation.NonNull;

import com.instabug.library.internal.cleanup.disposal.CleanupItem;
import com.instabug.library.util.TimeUtils;

import java.io.File;

/**
 * A file entry whose age comes from its last-modified time.
 */
public class CacheFile implements CleanupItem<File> {

    public final File file;

    public CacheFile(@NonNull File file) {
        this.file = file;
    }

    @NonNull
    public File getFile() {
        return file;
    }

    /**
     * A file that does not exist has a lastModified of 0, so its age equals the current time.
     */
    public long getAgeMillis() {
        return TimeUtils.currentTimeMillis() - file.lastModified();
    }
}

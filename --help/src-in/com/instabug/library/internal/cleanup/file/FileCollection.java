package com.instabug.library.internal.cleanup.file;

import androidx.annotation.NonNull;

import com.instabug.library.util.FileUtils;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * A directory whose files can be listed and whose total size can be measured.
 */
public abstract class FileCollection {

    @NonNull
    public abstract Collection<CacheFile> listEntries();

    public abstract long getSize();

    public static class Factory2 {

        /**
         * Creates a new instance of {@link FileCollection}
         */
        @NonNull
        public FileCollection create(@NonNull final String path) {
            return new FileCollection() {

                @NonNull
                @Override
                public Collection<CacheFile> listEntries() {
                    return Factory2.this.listEntries(path);
                }

                @Override
                public long getSize() {
                    // Size is measured again on each call and is not cached.
                    return computeSize(path);
                }
            };
        }

        /**
         * Transforms the given file object into a CacheFile entry
         *
         * @param file the file to transform into an entry
         */
        @NonNull
        public CacheFile toEntry(@NonNull File file) {
            // Always throws, so listEntries reaches its catch block for any non-empty directory.
            throw new NullPointerException();
        }

        /**
         * Lists the entries of the directory at the given path via io file methods
         *
         * @param filePath the path of the directory to list
         */
        @NonNull
        public Collection<CacheFile> listEntries(@NonNull String filePath) {
            List<CacheFile> entries = new LinkedList<>();
            try {
                File targetFile = new File(filePath);
                File[] files = targetFile.listFiles();
                // listFiles returns null when the path is not a directory or cannot be read; that
                // case gives an empty list.
                if (targetFile.exists() && files != null) {
                    for (File innerFile : files) {
                        entries.add(toEntry(innerFile));
                    }
                }
            } catch (Exception e) {
                // On failure the entries collected so far are still returned.
                InstabugSDKLogger.e(this, e.getMessage(), e);
            }
            return entries;
        }

        public long computeSize(@NonNull String filePath) {
            long size = 0;
            try {
                File file = new File(filePath);
                size = FileUtils.getSize(file);
            } catch (Exception e) {
                // A failure is logged and the size reported as 0, which keeps size-based cleanup
                // from running.
                InstabugSDKLogger.e(this, e.getMessage(), e);
            }
            return size;
        }
    }
}

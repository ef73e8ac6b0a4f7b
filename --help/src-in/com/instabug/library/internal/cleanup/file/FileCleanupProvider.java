package com.instabug.library.internal.cleanup.file;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.internal.cleanup.disposal.Disposable2;
import com.instabug.library.internal.cleanup.disposal.DisposableHandle;
import com.instabug.library.internal.cleanup.disposal.DisposableProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class FileCleanupProvider extends DisposableProvider<FileSource> {

    /**
     * Accepts only a log file source, so this provider covers log files alone.
     */
    public FileCleanupProvider(@NonNull LogFileSource source) {
        super(source);
    }

    public static FileCleanupProvider createDefault() {
        return new FileCleanupProvider(new LogFileSource());
    }

    /**
     * Selects files first by total size, then by age, and merges the two results without
     * duplicates.
     */
    @NonNull
    @Override
    public Collection<Disposable2> createDisposables() {
        List<Disposable2> disposables = new LinkedList<>();
        for (FileSource source : source.getItems()) {
            FileCollection collection = source.getSizeSource();
            DisposableHandle handle = source.createHandle();
            Collection<FilePredicate> excludedFiles = source.getFiles();
            Collection<CacheFile> files = collection.listEntries();
            Collection<CacheFile> selectedFiles;
            // When the handle asks to dispose everything, exclusions and limits are ignored.
            if (handle.shouldDisposeAll()) {
                selectedFiles = files;
            } else {
                long totalDirectorySize = collection.getSize();
                long maxAge = handle.getMaxAge();
                long maxSize = handle.getMaxSize();
                selectedFiles = new HashSet<>();
                // 1. check for the directory size first.
                if (totalDirectorySize > maxSize) {
                    // Sorting a List in place changes the collection returned by listEntries;
                    // other types are copied first.
                    List<CacheFile> disposableFiles = files instanceof List
                            ? (List<CacheFile>) files
                            : new ArrayList<>(files);
                    // SizeComparator orders files from oldest to newest, so the oldest go first.
                    Collections.sort(disposableFiles, new SizeComparator());
                    List<CacheFile> bySizeFiles = new ArrayList<>(disposableFiles.size());
                    // cycle until we can fit into the max size
                    for (CacheFile file : disposableFiles) {
                        // For example, 120 MB used with a 100 MB limit: old files are chosen until
                        // at least 20 MB is freed.
                        if (totalDirectorySize <= maxSize) break;
                        if (!isExcluded(file, excludedFiles)) {
                            bySizeFiles.add(file);
                            // Excluded files are never removed, so the directory can stay above
                            // the limit.
                            totalDirectorySize -= file.getFile().length();
                        }
                    }
                    selectedFiles.addAll(bySizeFiles);
                }
                // 2. check for the disposable files whose age > maxAge
                List<CacheFile> byAgeFiles = new LinkedList<>();
                // The age check covers every file, including those already chosen by size; the set
                // removes duplicates.
                for (CacheFile file : files) {
                    if (file.getAgeMillis() > maxAge && !isExcluded(file, excludedFiles)) {
                        byAgeFiles.add(file);
                    }
                }
                selectedFiles.addAll(byAgeFiles);
            }
            disposables.addAll(toDisposables(selectedFiles));
        }
        return disposables;
    }

    @NonNull
    public Collection<Disposable2> toDisposables(Collection<CacheFile> files) {
        List<Disposable2> fileDisposables = new LinkedList<>();
        for (CacheFile file : files) {
            fileDisposables.add(new FileDisposable(file));
        }
        return fileDisposables;
    }

    @VisibleForTesting
    public boolean isExcluded(CacheFile file, Collection<FilePredicate> excludedFiles) {
        for (FilePredicate predicate : excludedFiles) {
            if (predicate.test(file)) return true;
        }
        return false;
    }

}

package com.instabug.library.internal.cleanup.file;

import androidx.annotation.NonNull;

import com.instabug.library.internal.cleanup.disposal.DisposableSource;

import java.util.Collection;

/**
 * A file directory together with its disposal limits and the files excluded from cleanup.
 */
public abstract class FileSource extends DisposableSource<CacheFile> {

    @NonNull
    public abstract FileCollection getSizeSource();

    @NonNull
    public abstract Collection<FilePredicate> getFiles();

    public static class Builder2 {
    }
}

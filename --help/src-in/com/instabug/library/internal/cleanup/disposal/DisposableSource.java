package com.instabug.library.internal.cleanup.disposal;

import androidx.annotation.NonNull;

/**
 * An item source that also supplies the handle holding its disposal limits.
 */
public abstract class DisposableSource<T extends CleanupItem<?>> {

    @NonNull
    public abstract DisposableHandle createHandle();
}

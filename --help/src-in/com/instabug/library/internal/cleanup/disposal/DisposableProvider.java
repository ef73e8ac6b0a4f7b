package com.instabug.library.internal.cleanup.disposal;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * Turns the items of a data source into disposables that are carried out later.
 */
public abstract class DisposableProvider<T extends DisposableSource<?>> {

    @NonNull
    public final DataSource2<T> source;

    public DisposableProvider(@NonNull DataSource2<T> source) {
        this.source = source;
    }

    @NonNull
    public abstract Collection<Disposable2> createDisposables();
}

package com.instabug.library.internal.cleanup.disposal;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * Supplies the sources a provider turns into disposables.
 */
public interface DataSource2<T extends DisposableSource<?>> {

    @NonNull
    Collection<T> getItems();
}

package com.instabug.library.internal.cleanup.disposal;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;

/**
 * A resource that can be disposed on request.
 */
public interface Disposable2 {

    /**
     * Disposes the underlying resource
     */
    void dispose();

    /**
     * Disposes each child in the collection's iteration order.
     */
    class CompositeDisposable2 implements Disposable2 {

        @VisibleForTesting
        public final Collection<Disposable2> disposables;

        /**
         * Keeps the given collection as is, without copying it.
         */
        public CompositeDisposable2(@NonNull Collection<Disposable2> disposables) {
            this.disposables = disposables;
        }

        @Override
        public void dispose() {
            for (Disposable2 disposable : disposables) {
                // Exceptions are not caught, so a child that throws stops the children after it.
                disposable.dispose();
            }
        }
    }
}

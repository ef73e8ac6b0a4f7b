package com.instabug.library.internal.cleanup.disposal;

import androidx.annotation.NonNull;

/**
 * A condition tested against a CleanupItem
 */
@FunctionalInterface
public interface Predicate2<T extends CleanupItem<?>> {
    /**
     * Tests the given item against the condition.
     *
     * @param entry the entry to test
     * @return true if the given entry satisfies the condition otherwise false
     */
    boolean test(@NonNull T entry);
}

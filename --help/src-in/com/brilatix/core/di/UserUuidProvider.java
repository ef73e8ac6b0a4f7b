package com.brilatix.core.di;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface UserUuidProvider {
    /**
     * An Observable, so it may emit more than once when the current user changes.
     */
    @NotNull
    Observable<String> getUserUuid();
}

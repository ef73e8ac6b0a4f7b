package com.instabug.library.networkv2.userattributes;

import androidx.annotation.NonNull;

/**
 * Reports why a sync was refused, such as an unidentified user or a disabled feature.
 */
public class UserAttributesSyncException extends Exception {
    public UserAttributesSyncException(@NonNull String message) {
        super(message);
    }
}

// Stand-in for the null-check helper of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

import com.telmetia.accesssdk.enums.AlErrorCode;

public final class AlObjects {
    private AlObjects() {}

    public static <T> T requireNonNull(T value, String message) {
        return requireNonNull(value, message, AlErrorCode.SDK_NULL_VALUE_ERROR);
    }

    public static <T> T requireNonNull(T value, String message, AlErrorCode errorCode) {
        if (value == null) {
            throw new AlException(message, errorCode);
        }
        return value;
    }
}

// Stand-in for the base SDK exception (unchecked, carries an AlErrorCode) of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

import com.telmetia.accesssdk.enums.AlErrorCode;

public class AlException extends RuntimeException {
    public final AlErrorCode errorCode;

    public AlException() { this(null, null, null); }
    public AlException(String message) { this(message, null, null); }
    public AlException(Throwable cause) { this(cause == null ? null : cause.getMessage(), cause, null); }
    public AlException(String message, AlErrorCode errorCode) { this(message, null, errorCode); }
    public AlException(String message, Throwable cause, AlErrorCode errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public AlErrorCode getErrorCode() { return errorCode; }
}

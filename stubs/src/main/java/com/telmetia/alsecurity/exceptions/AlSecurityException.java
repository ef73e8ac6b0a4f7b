// Stand-in for the security component failure of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.alsecurity.exceptions;

public class AlSecurityException extends Exception {
    public AlSecurityException(String message) { super(message); }
    public AlSecurityException(Throwable cause) { super(cause); }
}

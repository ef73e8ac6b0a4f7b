// Stand-in for the AlInvalidIdTokenException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlInvalidIdTokenException extends AlException {
    public AlInvalidIdTokenException() { super(); }
    public AlInvalidIdTokenException(String message) { super(message); }
    public AlInvalidIdTokenException(Throwable cause) { super(cause); }
}

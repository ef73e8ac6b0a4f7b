// Stand-in for the AlAccountConflictException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlAccountConflictException extends AlException {
    public AlAccountConflictException() { super(); }
    public AlAccountConflictException(String message) { super(message); }
    public AlAccountConflictException(Throwable cause) { super(cause); }
}

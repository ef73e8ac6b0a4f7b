// Stand-in for the AlAccountCreationException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlAccountCreationException extends AlException {
    public AlAccountCreationException() { super(); }
    public AlAccountCreationException(String message) { super(message); }
    public AlAccountCreationException(Throwable cause) { super(cause); }
}

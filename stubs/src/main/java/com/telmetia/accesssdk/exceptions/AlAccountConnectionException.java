// Stand-in for the AlAccountConnectionException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlAccountConnectionException extends AlException {
    public AlAccountConnectionException() { super(); }
    public AlAccountConnectionException(String message) { super(message); }
    public AlAccountConnectionException(Throwable cause) { super(cause); }
}

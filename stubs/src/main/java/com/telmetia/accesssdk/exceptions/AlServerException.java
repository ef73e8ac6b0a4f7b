// Stand-in for the AlServerException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlServerException extends AlException {
    public AlServerException() { super(); }
    public AlServerException(String message) { super(message); }
    public AlServerException(Throwable cause) { super(cause); }
}

// Stand-in for the AlInvalidHeadersException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlInvalidHeadersException extends AlException {
    public AlInvalidHeadersException() { super(); }
    public AlInvalidHeadersException(String message) { super(message); }
    public AlInvalidHeadersException(Throwable cause) { super(cause); }
}

// Stand-in for the AlInvalidResponseException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlInvalidResponseException extends AlException {
    public AlInvalidResponseException() { super(); }
    public AlInvalidResponseException(String message) { super(message); }
    public AlInvalidResponseException(Throwable cause) { super(cause); }
}

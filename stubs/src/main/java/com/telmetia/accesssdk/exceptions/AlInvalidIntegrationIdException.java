// Stand-in for the AlInvalidIntegrationIdException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlInvalidIntegrationIdException extends AlException {
    public AlInvalidIntegrationIdException() { super(); }
    public AlInvalidIntegrationIdException(String message) { super(message); }
    public AlInvalidIntegrationIdException(Throwable cause) { super(cause); }
}

// Stand-in for the AlInvalidAccessRightException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlInvalidAccessRightException extends AlException {
    public AlInvalidAccessRightException() { super(); }
    public AlInvalidAccessRightException(String message) { super(message); }
    public AlInvalidAccessRightException(Throwable cause) { super(cause); }
}

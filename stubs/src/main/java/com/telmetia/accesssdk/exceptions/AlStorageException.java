// Stand-in for the AlStorageException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlStorageException extends AlException {
    public AlStorageException() { super(); }
    public AlStorageException(String message) { super(message); }
    public AlStorageException(Throwable cause) { super(cause); }
}

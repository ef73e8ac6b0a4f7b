// Stand-in for the AlAccessPayloadsException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlAccessPayloadsException extends AlException {
    public AlAccessPayloadsException() { super(); }
    public AlAccessPayloadsException(String message) { super(message); }
    public AlAccessPayloadsException(Throwable cause) { super(cause); }
}

// Stand-in for the AlParameterFormatException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlParameterFormatException extends AlException {
    public AlParameterFormatException() { super(); }
    public AlParameterFormatException(String message) { super(message); }
    public AlParameterFormatException(Throwable cause) { super(cause); }
}

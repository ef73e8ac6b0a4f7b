// Stand-in for the AlInvalidSubscriptionKeyException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlInvalidSubscriptionKeyException extends AlException {
    public AlInvalidSubscriptionKeyException() { super(); }
    public AlInvalidSubscriptionKeyException(String message) { super(message); }
    public AlInvalidSubscriptionKeyException(Throwable cause) { super(cause); }
}

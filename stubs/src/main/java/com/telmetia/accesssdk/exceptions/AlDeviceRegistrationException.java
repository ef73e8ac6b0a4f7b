// Stand-in for the AlDeviceRegistrationException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlDeviceRegistrationException extends AlException {
    public AlDeviceRegistrationException() { super(); }
    public AlDeviceRegistrationException(String message) { super(message); }
    public AlDeviceRegistrationException(Throwable cause) { super(cause); }
}

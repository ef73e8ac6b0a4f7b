// Stand-in for the AlDeviceNotRegisteredException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlDeviceNotRegisteredException extends AlException {
    public AlDeviceNotRegisteredException() { super(); }
    public AlDeviceNotRegisteredException(String message) { super(message); }
    public AlDeviceNotRegisteredException(Throwable cause) { super(cause); }
}

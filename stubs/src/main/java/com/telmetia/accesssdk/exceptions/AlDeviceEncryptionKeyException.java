// Stand-in for the AlDeviceEncryptionKeyException of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.exceptions;

public class AlDeviceEncryptionKeyException extends AlException {
    public AlDeviceEncryptionKeyException() { super(); }
    public AlDeviceEncryptionKeyException(String message) { super(message); }
    public AlDeviceEncryptionKeyException(Throwable cause) { super(cause); }
}

// Stand-in for the payload states reported by a lock of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.enums;

public enum AlPayloadState {
    IDLE,
    ACCESS_SUCCESS,
    ACCESS_FAIL
}

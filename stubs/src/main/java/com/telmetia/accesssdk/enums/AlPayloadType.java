// Stand-in for the payload types of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.enums;

public enum AlPayloadType {
    BLE_Platinum
}

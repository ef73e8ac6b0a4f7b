// Stand-in for the device types of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.enums;

public enum AlDeviceType {
    BLE_Platinum
}

// Stand-in for the error codes of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.enums;

public enum AlErrorCode {
    SDK_NULL_VALUE_ERROR,
    SDK_STORAGE_ERROR,
    SDK_CONFIG_INVALID_SUB_KEY,
    SDK_CONFIG_INVALID_APPLICATION
}

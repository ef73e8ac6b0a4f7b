package com.brilatix.miniappsdk.data.api;

/**
 * The int code is accepted by the constructor but not stored, so it cannot be read back.
 */
public enum OperationStatus {
    OPERATION_SUCCESS(1),
    OPERATION_FAILURE(2);

    OperationStatus(int code) {}
}

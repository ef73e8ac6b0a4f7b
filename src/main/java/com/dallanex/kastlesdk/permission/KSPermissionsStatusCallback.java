package com.dallanex.kastlesdk.permission;

import java.util.List;

/**
 * Result of a permission check; the denied permissions are given when not all are granted.
 */
public interface KSPermissionsStatusCallback {

    void onPermissionStatusUpdate(boolean isGranted, List<KSPermission> deniedPermissions);
}

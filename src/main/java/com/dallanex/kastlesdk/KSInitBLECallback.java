package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.permission.KSPermission;

import java.util.List;

/**
 * Result of KSBLEManager.initialize: success, or a failure code with its message and, when
 * permissions are missing, the denied permissions.
 */
public abstract class KSInitBLECallback {

    public abstract void onInitSuccess();

    public abstract void onInitFailure(int code, String message, List<KSPermission> permissions);

    public abstract void onInitFailure(int code, String message);
}

package com.dallanex.kastlecontroller

import com.dallanex.kastlesdk.permission.KSPermission

import java.io.Serializable

/**
 * A null list and an empty list are distinct values. Serializing succeeds only if the list and
 * each KSPermission are Serializable.
 */
data class Permissions(var permissions: List<KSPermission>?) : Serializable

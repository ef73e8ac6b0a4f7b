/*
 * Two shared Predicate instances filter SDK permissions and trait entities: one keeps three
 * specific permissions, the other keeps native mobile-access traits.
 */
package com.dallanex.kastlecontroller

import android.Manifest
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes
import com.dallanex.kastlesdk.permission.KSPermission

import java.util.function.Predicate

// classId selects which of the merged predicates test() applies
class LocationPermissionPredicate(private val classId: Int) : Predicate<Any?> {

    companion object {
        @JvmField val locationPermissionFilter: LocationPermissionPredicate = LocationPermissionPredicate(0)
        @JvmField val homeTraitFilter: LocationPermissionPredicate = LocationPermissionPredicate(1)
    }

    /**
     * Any classId other than 0 falls to the trait branch, and a null or wrongly typed argument
     * makes the cast throw.
     */
    override fun test(t: Any?): Boolean = when(classId) {
        0 -> {
            val info = t as KSPermission
            // Compares the permission string with equals, so any permission other than these three
            // yields false.
            info.permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || info.permission.equals(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION) || info.permission.equals(Manifest.permission.READ_PHONE_STATE)
        }
        else -> {
            val info = t as TraitEntity
            info.type == "NATIVE" && info.route == ModuleRoutes.MOBILE_ACCESS.routeName
        }
    }

}

/*
 * Three shared Predicate instances filter SDK permissions and trait entities, each bound to the
 * classId it is constructed with.
 */
package com.dallanex.kastlecontroller

import android.Manifest
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes
import com.dallanex.kastlesdk.permission.KSPermission

import java.util.function.Predicate

// classId selects which of the merged predicates test() applies
class DallanexSdkPredicate(private val classId: Int) : Predicate<Any?> {

    companion object {
        @JvmField val activityRecognitionFilter: DallanexSdkPredicate = DallanexSdkPredicate(0)
        @JvmField val livesafeRouteFilter: DallanexSdkPredicate = DallanexSdkPredicate(1)
        @JvmField val mobileAccessFilter: DallanexSdkPredicate = DallanexSdkPredicate(2)
    }

    /**
     * Each branch casts its argument to the type that branch expects, so a null or wrongly typed
     * argument throws instead of returning false.
     */
    override fun test(t: Any?): Boolean = when(classId) {
        0 -> {
            val info = t as KSPermission
            info.permission.equals(Manifest.permission.ACTIVITY_RECOGNITION)
        }
        1 -> {
            val info = t as TraitEntity
            info.route == ModuleRoutes.LIVESAFE.routeName
        }
        else -> {
            val info = t as TraitEntity
            // Matches only traits whose type is exactly "NATIVE" and whose route is the
            // mobile-access route.
            info.type == "NATIVE" && info.route == ModuleRoutes.MOBILE_ACCESS.routeName
        }
    }
}

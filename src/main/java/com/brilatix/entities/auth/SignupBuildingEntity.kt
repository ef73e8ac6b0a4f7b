/*
 * Holds a signup building that can be passed as Parcelable or Serializable, and copies its four
 * fields positionally, unchanged, into SignupBuilding.
 */
package com.brilatix.entities.auth

import android.os.Parcelable
import com.brilatix.app.data.auth.entities.SignupBuilding
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignupBuildingEntity(
        val id: Long?,
        val uuid: String?,
        val name: String?,
        val imageUrl: String?
) : Serializable, Parcelable {

    fun toDataEntity(): SignupBuilding =
            SignupBuilding(id, uuid, name, imageUrl)
}

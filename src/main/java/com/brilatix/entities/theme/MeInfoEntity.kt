/*
 * Holds a user's profile fields with an optional company and building list, and maps them into a
 * data-layer MeInfo. Nested company and building entities convert through their own toDataEntity
 * methods, so the whole profile converts in one call.
 */
package com.brilatix.entities.theme

import com.brilatix.app.data.theme.entities.MeInfo
import com.brilatix.entities.shared.BuildingEntity
import com.brilatix.entities.shared.CompanyEntity
import java.io.Serializable

data class MeInfoEntity(
    val id: Long,
    val uuid: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val hidUserId: Int?,
    val stripeCustomerId: String?,
    val confirmed: Boolean?,
    val avatarUrl: String?,
    val defaultBuildingId: Long?,
    val company: CompanyEntity?,
    val buildings: List<BuildingEntity>?
): Serializable {
    /**
     * The id is passed as myId, and the other fields keep their values. A null company or
     * buildings list stays null. An empty list maps to an empty list, and a two-item list gives
     * two converted buildings in the same order.
     */
    fun toDataEntity(): MeInfo = MeInfo(
        myId = id,
        uuid = uuid,
        email = email,
        firstName = firstName,
        lastName = lastName,
        hidUserIdval = hidUserId,
        stripeCustomerId = stripeCustomerId,
        confirmedval = confirmed,
        avatarUrl = avatarUrl,
        defaultBuildingId = defaultBuildingId,
        company = company?.toDataEntity(),
        buildings = buildings?.map(BuildingEntity::toDataEntity)
    )
}

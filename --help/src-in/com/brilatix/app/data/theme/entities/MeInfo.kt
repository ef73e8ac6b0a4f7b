package com.brilatix.app.data.theme.entities

import com.brilatix.app.data.shared.entities.Building
import com.brilatix.app.data.shared.entities.Company
import com.brilatix.entities.theme.MeInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates MeInfoJsonAdapter from this annotation, so any change to the constructor
 * parameters or their JSON names must stay in step with that adapter.
 */
@JsonClass(generateAdapter = true)
data class MeInfo (
    @Json(name = "id") var myId: Long,
    @Json(name = "uuid") var uuid: String? = "",
    @Json(name = "email") var email: String? = "",
    @Json(name = "first_name") var firstName: String? = "",
    @Json(name = "last_name") var lastName: String? = "",
    @Json(name = "hid_user_id") var hidUserIdval: Int? = 0,
    @Json(name = "stripe_customer_id") var stripeCustomerId: String? = "",
    @Json(name = "confirmed") var confirmedval: Boolean? = false,
    @Json(name = "avatar_url") var avatarUrl: String? = "",
    @Json(name = "default_building_id") var defaultBuildingId: Long? = 0L,
    @Json(name = "company") var company: Company?,
    @Json(name = "buildings") var buildings: List<Building>? = listOf()
) : Serializable {
    fun toDomainEntity(): MeInfoEntity =
        MeInfoEntity(
            myId,
            uuid,
            email,
            firstName,
            lastName,
            hidUserIdval,
            stripeCustomerId,
            confirmedval,
            avatarUrl,
            defaultBuildingId,
            company?.toDomainEntity(),
            buildings?.map { it.toDomainEntity() }
        )
}

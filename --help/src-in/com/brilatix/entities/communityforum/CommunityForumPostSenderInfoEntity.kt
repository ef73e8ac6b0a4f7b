package com.brilatix.entities.communityforum

import androidx.annotation.Keep
import com.brilatix.app.data.communityforum.entities.CommunityForumPostSenderInfo
import java.io.Serializable

/**
 * Kept from minification; every field is nullable, so a partial sender record still builds.
 */
@Keep
data class CommunityForumPostSenderInfoEntity(
    val uuid: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val companyName: String?,
    val avatarUrl: String?,
    val isContactable: Boolean?,
    val isNameHidden: Boolean?
) : Serializable {

    /**
     * Copies fields one to one with no defaults, so nulls such as a missing isNameHidden reach the
     * data layer unchanged.
     */
    fun toDataEntity(): CommunityForumPostSenderInfo = CommunityForumPostSenderInfo(
        uuid = this.uuid,
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        companyName = this.companyName,
        avatarUrl = this.avatarUrl,
        isContactable = this.isContactable,
        isNameHidden = this.isNameHidden
    )
}

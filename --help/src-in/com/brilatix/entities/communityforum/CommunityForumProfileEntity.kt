package com.brilatix.entities.communityforum

import androidx.annotation.Keep
import com.brilatix.app.data.communityforum.entities.CommunityForumProfile
import java.io.Serializable

/**
 * isNameHidden and isContactable are var, so they can change after construction while the other
 * fields cannot.
 */
@Keep
data class CommunityForumProfileEntity(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val avatarUrl: String?,
    var isNameHidden: Boolean?,
    var isContactable: Boolean?
): Serializable {

    /**
     * Copies the current flag values, so changes made after this call do not reach the returned
     * profile.
     */
    fun toDataEntity() : CommunityForumProfile = CommunityForumProfile(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        avatarUrl = this.avatarUrl,
        isNameHidden = this.isNameHidden,
        isContactable = this.isContactable,
    )
}

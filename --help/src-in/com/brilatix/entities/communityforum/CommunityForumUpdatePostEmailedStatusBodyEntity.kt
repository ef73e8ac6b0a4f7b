package com.brilatix.entities.communityforum

import androidx.annotation.Keep
import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusBody
import java.io.Serializable

/**
 * Kept from minification so postUuid keeps its serialized name.
 */
@Keep
data class CommunityForumUpdatePostEmailedStatusBodyEntity(
    val postUuid: String?
) : Serializable {

    /**
     * A null postUuid is passed through unchanged.
     */
    fun toDataEntity(): CommunityForumUpdatePostEmailedStatusBody = CommunityForumUpdatePostEmailedStatusBody(
        postUuid = this.postUuid
    )
}

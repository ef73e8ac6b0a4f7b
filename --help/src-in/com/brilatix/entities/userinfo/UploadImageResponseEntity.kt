package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UploadImageResponse
import java.io.Serializable

/**
 * A null path is passed through to UploadImageResponse without any check.
 */
data class UploadImageResponseEntity(
    val path: String?
) :
    Serializable {
    fun toDataEntity(): UploadImageResponse {
        return UploadImageResponse(
            path
        )
    }
}

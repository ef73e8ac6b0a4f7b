package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Post

import java.io.Serializable

data class PostEntity(
    val data: PostDataEntity?
) : Serializable {

    /**
     * A null data gives a Post holding null, not an exception.
     */
    fun toDataEntity() = Post(data?.toDataEntity())
}

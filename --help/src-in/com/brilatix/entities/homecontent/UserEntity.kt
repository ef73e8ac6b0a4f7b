package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.User
import java.io.Serializable

data class UserEntity(
    val id: Long
) : Serializable {

    /**
     * Unlike the other entities, the id is non-null, so User always receives a value.
     */
    fun toDataEntity() = User(id)
}

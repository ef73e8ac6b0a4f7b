package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody

interface UserInfoRepository {
    fun loadUserInfo(): Observable<Resource<UserInfoEntity>>

    fun loadCachedUserInfo(): Single<UserInfoEntity>

    /**
     * Extra fields default to an empty map, so only the entity is sent unless fields are given.
     */
    fun updateUserProfile(entity: UserUpdateEntity, fields: Map<String, String> = emptyMap()): Single<UserInfoEntity>

    fun updatePassword(
        userId: Long,
        currentPassword: String,
        newPassword: String
    ): Single<StatusResponseEntity>

    /**
     * Returns the server's response entity rather than completing silently, so callers can check
     * the result.
     */
    fun sendDeviceTokens(request: DeviceTokensRequestEntity): Single<DeviceTokensResponseEntity>

    fun uploadProfileImage(body: MultipartBody.Part): Single<UploadImageResponseEntity>

    /**
     * Exposed as a Single so callers wait for the id rather than reading it synchronously.
     */
    val userId: Single<Long>
}

/*
 * Keeps the signed-in user's profile in a local database and talks to the user-info API, exposing
 * the results as RxJava streams. Profile loading goes through the NetworkBoundResource base class,
 * which is fed by two binders: a local one that reads and saves the cached row, and a remote one
 * that calls the service. The other calls go straight to the service, and only a profile update
 * also rewrites the cache. The direct calls subscribe on subscribeOnScheduler and deliver on
 * observeOnScheduler.
 */
package com.brilatix.app.data.userinfo.repositories

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.auth.entities.UpdatePassword
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.services.UserInfoRepository

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody

/**
 * Abstract, so a subclass supplies the concrete instance; service and sharedPreferences are open
 * so that subclass can override them.
 */
abstract class BaseUserInfoRepositoryImpl(
        val context: Context,
        open val service: UserInfoApiService,
        val userInfoDao: UserInfoDao,
        open val sharedPreferences: SharedPreferences
) : NetworkBoundResource<Unit, UserInfo>(), UserInfoRepository {

    override val userId: Single<Long> get() {
        // The id of the signed-in user's cached row; with no cached user the read fails, so a
        // missing user reaches subscribers as onError, not as a value.
        return Single.fromCallable { userInfoDao.getUserInfo().id }
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * Reads the cached row without touching the network and converts it from data to domain form.
     * Because the DAO read runs inside fromCallable, a failed read reaches subscribers as onError.
     */
    override fun loadCachedUserInfo(): Single<UserInfoEntity> {
        return Single.fromCallable { userInfoDao.readResource().toDataEntity().toDomainEntity() }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * Passes on each Resource state that the base class produces for the Unit query, converting
     * only its payload to the domain type.
     */
    override fun loadUserInfo(): Observable<Resource<UserInfoEntity>> =
            fetchResource(Unit).map { resource ->
                resource.map { it.toDomainEntity() }
            }

    override fun uploadProfileImage(
        body: MultipartBody.Part
    ): Single<UploadImageResponseEntity> {
        // Uploads the image as multipart with no local caching. The mapping comes after observeOn,
        // so it runs on the observe scheduler.
        return service.uploadProfileImage(body)
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).map { it.toDomainEntity() }
    }

    override fun updateUserProfile(
        userUpdate: UserUpdateEntity,
        headers: Map<String, String>
    ): Single<UserInfoEntity> {
        return service.updateUserProfile(userUpdate.toDataEntity(), headers)
                .doOnSuccess {
                    // Replace the locally cached profile with the updated one
                    userInfoDao.clearUserInfoDatabase()
                    // Clearing first leaves the table holding only the new row. An exception in
                    // either DAO call fails the Single. These writes sit before observeOn, so they
                    // finish before the result moves to the observe scheduler.
                    userInfoDao.saveResource(UserInfoDb(it))
                }
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).map { it.toDomainEntity() }
    }

    override fun updatePassword(
        userId: Long,
        password: String,
        newPassword: String
    ): Single<StatusResponseEntity> {
        // The id is sent as a string, and the old and new passwords travel together in one
        // UpdatePassword body.
        return service.updatePassword(userId.toString(), UpdatePassword(password, newPassword))
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).map { it.toDomainEntity() }
    }

    override fun sendDeviceTokens(
        requestBody: DeviceTokensRequestEntity
    ): Single<DeviceTokensResponseEntity> {
        // The request is converted to its data form before sending, and the response is converted
        // back to domain form.
        return service.sendDeviceTokens(requestBody.toDataEntity())
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).map { it.toDomainEntity() }
    }

    /**
     * A new binder object is created on each read of this property. The Unit query carries nothing
     * and is ignored.
     */
    override val localResourceBinder: LocalResourceBinder<Unit, UserInfo>? get() {
        return object : LocalResourceBinder<Unit, UserInfo> {

            override fun getResourceObservable(query: Unit): Observable<UserInfo> =
                Observable.fromCallable { userInfoDao.readResource().toDataEntity() }

            /**
             * Emits the row id returned by saveResource.
             */
            override fun saveResource(query: Unit, resource: UserInfo): Single<Long> =
                Single.fromCallable { userInfoDao.saveResource(UserInfoDb(resource)) }
        }
    }

    override val remoteResourceBinder: RemoteResourceBinder<Unit, UserInfo>? get() {
        return object: RemoteResourceBinder<Unit, UserInfo> {

            /**
             * Turns the service's single response into a one-item Observable for the base class.
             */
            override fun getResourceObservable(query: Unit): Observable<UserInfo> =
                service.getUserInfo().toObservable()
        }
    }
}

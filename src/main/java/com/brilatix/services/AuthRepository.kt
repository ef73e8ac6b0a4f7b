package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.SignUpResponseEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response

/**
 * What the screens ask of the Auth data; BaseAuthRepositoryImpl implements it.
 */
interface AuthRepository {
    fun auth(email: String, password: String): Observable<Resource<AuthEntity>>

    fun getBuildingsByEmail(email: String): Single<List<SignupBuildingEntity>>

    fun getGuestBuilding(): Single<List<SignupBuildingEntity>>

    fun isAuthTokenExists(): Single<Boolean>

    fun getAuthToken(): Single<String>

    fun clearDatabases(): Completable

    fun logout(): Completable

    fun register(signUpEntity: SignUpEntity): Single<SignUpAuthEntity>

    fun validateEmail(email: String): Single<Response<SignUpResponseEntity>>
}

package com.brilatix.app.di.info

import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.services.UserInfoRepository

import io.reactivex.Observable

import javax.inject.Inject

class UserUuidInfoProviderImpl @Inject constructor(
        private val userInfoRepository: UserInfoRepository

) : UserUuidProvider {

    override fun getUserUuid(): Observable<String> {
        return userInfoRepository
                .loadUserInfo()
                .skipWhile { it.status == Status.LOADING }
                .map {
                    // A null data or uuid maps to an empty string.
                    it.data?.uuid.orEmpty()
                }
    }
}

package com.brilatix.app.di.info

import android.content.Context

import com.brilatix.BuildConfig
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.services.UserInfoRepository

import io.reactivex.Single

import javax.inject.Inject

class ZendeskCredentialsProviderImpl @Inject constructor(
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider
) : ZendeskCredentialsProvider {

    /**
     * Takes the first user info whose email is non-empty. If the stream completes before one
     * arrives, firstOrError fails the Single. That user is paired with the default building UUID,
     * which becomes the app id, and the Zendesk token becomes the client id; no URL is given.
     */
    override fun getZendeskCredentials(): Single<ZendeskCredentials> =
        userInfoRepository.loadUserInfo()
            .skipWhile { it.data?.email.isNullOrEmpty() }
            .firstOrError()
            .zipWith(defaultBuildingUuidProvider.getDefaultBuildingUuid,
                { userInfoResource, defaultBuildingUuidString ->
                    val userInfoEntity = userInfoResource.data
                    ZendeskCredentials(
                        email = userInfoEntity?.email.orEmpty(),
                        firstName = userInfoEntity?.firstName.orEmpty(),
                        lastName = userInfoEntity?.lastName.orEmpty(),
                        zendeskUrl = "",
                        zendeskAppId = defaultBuildingUuidString,
                        zendeskClientId = BuildConfig.ZendeskToken
                    )
                })
}

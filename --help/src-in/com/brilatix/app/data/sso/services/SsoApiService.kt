package com.brilatix.app.data.sso.services

import com.brilatix.app.data.sso.entities.SsoAuthenticate
import com.brilatix.app.data.sso.entities.SsoCreateUserInfo
import com.brilatix.app.data.sso.entities.SsoDomainProvider

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SsoApiService {

    /**
     * The pincode argument is sent as the "email" query parameter and providerId as "uuid";
     * callers must pass values in that order.
     */
    @POST("api/sso/v1/authenticate")
    suspend fun getSsoAuthenticate(
        @Query("email") pincode: String,
        @Query("uuid") providerId: String,
        @Body ssoCreateUserInfoEntity: SsoCreateUserInfo
    ): SsoAuthenticate

    /**
     * source defaults to "mobile", so callers that omit it are always reported as the mobile
     * client.
     */
    @GET("api/sso/v1/providers/{domainName}")
    suspend fun getSsoProviders(
        @Path("domainName") domainName: String,
        @Query("source") source: String = "mobile"
    ): SsoDomainProvider
}

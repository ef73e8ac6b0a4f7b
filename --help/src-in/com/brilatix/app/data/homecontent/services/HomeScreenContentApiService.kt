package com.brilatix.app.data.homecontent.services

import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.HomeContentResponse
import com.brilatix.app.data.homecontent.entities.HomePromotedContentResponse
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.entities.OfferResponse
import com.brilatix.app.data.homecontent.entities.Post
import com.brilatix.app.data.homecontent.entities.PromotedArticleContentData
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import com.brilatix.app.data.richtext.entities.SanitizedTagResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for home screen content. The Single methods are for the Rx repositories and the
 * suspend ones are for coroutine callers.
 */
interface HomeScreenContentApiService {
    @GET("api/tenant/v1/buildings/{buildingUuid}/categories")
    fun getHomeScreenCategories(
        @Path("buildingUuid") buildingUuid: String,
        @Query("categoryType") categoryType: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("active") active: Boolean
    ): Single<HomeScreenContentData>

    /**
     * The whole path comes from the caller and is passed with encoded = true, so slashes and
     * escapes inside it are kept as given and not percent-encoded again. A value that starts with
     * a scheme and host replaces the base URL.
     */
    @GET("{requestUrl}")
    fun getHomeScreenCategoriesCustomUrl(
        @Path("requestUrl", encoded = true) customRequestUrl: String?,
        @Query("categoryType") categoryType: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("active") active: Boolean
    ): Single<HomeScreenContentData>

    /**
     * When the caller gives no order arguments, results are sorted by name in descending order.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/categories/contents")
    fun getHomeScreenContent(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("orderByProperty") orderByColumn: String = "name",
        @Query("orderBy") orderBy: String = "desc"
    ): Single<HomeScreenContentData>

    @GET("api/tenant/v1/buildings/{buildingUuid}/contents-promoted")
    fun getPromotedArticle(
        @Path("buildingUuid") buildingUuid: String
    ): Single<PromotedArticleContentData>

    /**
     * Recalling attendance takes only the event id, but accepting it also takes the building.
     */
    @PUT("api/tenant/v1/event-posts/{eventPostUuid}/recall")
    fun cancelAttendance(
        @Path("eventPostUuid") eventPostUuid: String
    ): Single<Event>

    @PUT("api/tenant/v1/buildings/{buildingUuid}/event-posts/{eventPostUuid}/attend")
    fun acceptAttendance(
        @Path("buildingUuid") buildingUuid: String,
        @Path("eventPostUuid") eventPostUuid: String
    ): Single<Event>

    @GET("api/tenant/v1/event-posts/{eventPostUuid}")
    fun getEvent(
        @Path("eventPostUuid") eventPostUuid: String
    ): Single<Event>

    @GET("api/tenant/v1/posts/{post_uuid}")
    suspend fun getPost(@Path("post_uuid") uuid: String): Post

    @GET("api/tenant/v1/offers/{offerUuid}")
    suspend fun getOffer(@Path("offerUuid") uuid: String): OfferResponse

    @PUT("api/tenant/v1/buildings/{buildingUuid}/offers/{offerUuid}/claim")
    fun claimOffer(
        @Path("buildingUuid") buildingUuid: String,
        @Path("offerUuid") offerUuid: String
    ): Single<OfferResponse>

    @PUT("api/tenant/v1/buildings/{buildingUuid}/offers/{offerUuid}/cancel")
    fun cancelClaimedOffer(
        @Path("buildingUuid") buildingUuid: String,
        @Path("offerUuid") offerUuid: String
    ): Single<OfferResponse>

    @GET("api/tenant/v2/buildings/{buildingUuid}/promoted-content")
    fun getPromotedContent(
        @Path("buildingUuid") buildingUuid: String
    ): Single<HomePromotedContentResponse>

    /**
     * Same encoded full-path rule as the other custom-URL calls. Being suspend, it throws on an
     * HTTP error instead of emitting onError.
     */
    @GET("{requestUrl}")
    suspend fun getPromotedContentCustomUrl(
        @Path("requestUrl", encoded = true) customRequestUrl: String?
    ): HomePromotedContentResponse

    @GET("api/tenant/v1/buildings/{buildingUuid}/categories/contents-spotlight")
    fun getSpotlightItems(
        @Path("buildingUuid") buildingUuid: String
    ): Single<HomeScreenContentData>

    @GET("api/tenant/v2/buildings/{buildingUuid}/categories/{categoryUuid}/content")
    fun getContentForCategory(
        @Path("buildingUuid") buildingUuid: String,
        @Path("categoryUuid") category: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<HomeContentResponse>

    /**
     * Paging arguments are added as query parameters after whatever query the custom path already
     * holds. Null values are left out.
     */
    @GET("{requestUrl}")
    fun getContentForCategoryCustomUrl(
        @Path("requestUrl", encoded = true) customRequestUrl: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<HomeContentResponse>

    /**
     * The path ends with a trailing slash, and Retrofit keeps it in the request URL.
     */
    @GET("api/tenant/v2/buildings/{buildingUuid}/content/{contentUuid}/")
    fun getContentByUuid(
        @Path("buildingUuid") buildingUuid: String,
        @Path("contentUuid") contentUuid: String
    ): Single<UniversalContentResponse>

    @GET("api/tenant/v2/buildings/{buildingUuid}/sanitized-tags")
    fun getTagsToSanitize(
        @Path("buildingUuid") buildingUuid: String
    ): Single<SanitizedTagResponse>
}

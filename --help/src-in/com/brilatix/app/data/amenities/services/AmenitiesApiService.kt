package com.brilatix.app.data.amenities.services

import com.brilatix.app.data.amenities.entities.AmenitiesResponse
import com.brilatix.app.data.amenities.entities.AmenityDetails
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AmenitiesApiService {

    /**
     * Pages are fetched by limit and offset, and unless a caller passes another property the
     * results are ordered by weight.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/amenitiesByCategory")
    suspend fun getAmenitiesByCategory(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("orderByProperty") orderByProperty: String = "weight"
    ): AmenitiesResponse

    @GET("api/tenant/v1/amenities/{amenityUuid}")
    suspend fun getAmenityByUuid(@Path("amenityUuid") amenityUuid: String): AmenityDetails

}

package com.renviren.services

import com.renviren.entities.Photo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface GenericaApiService {
    @GET("photos/{id}")
    fun getPhoto(@Path("id") id: Int): Single<Photo>
}

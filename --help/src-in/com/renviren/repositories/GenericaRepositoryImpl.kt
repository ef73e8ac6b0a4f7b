package com.renviren.repositories

import com.renviren.entities.Photo
import com.renviren.services.GenericaApiService
import com.renviren.services.GenericaRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GenericaRepositoryImpl @Inject constructor(
    private val apiService: GenericaApiService
) : GenericaRepository {
    override fun getPhoto(id: Int): Single<Photo> {
        // The network call runs on the io scheduler and results come back on the main thread, so
        // callers may touch views directly.
        return apiService.getPhoto(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

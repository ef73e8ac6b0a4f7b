package com.renviren.services

import com.renviren.entities.Photo
import io.reactivex.Single

interface GenericaRepository {
    fun getPhoto(id: Int): Single<Photo>
}

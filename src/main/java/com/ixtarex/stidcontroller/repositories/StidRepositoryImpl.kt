/*
 * Fetches a UUID response for a device from the injected API service. It moves the call onto the
 * IO scheduler and delivers the result on the Android main thread as a domain entity.
 */
package com.ixtarex.stidcontroller.repositories

import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidApiService
import com.ixtarex.stidcontroller.services.StidRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StidRepositoryImpl @Inject constructor(private val service: StidApiService): StidRepository {
    override fun getUUIDV3(
        deviceSn: String?,
        deviceSignature: String?,
        uuid: String?, command: String?
    ): Single<UUIDResponseEntity> {
        return service.getUUIDV3(deviceSn, deviceSignature, uuid, command)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }
    }
}

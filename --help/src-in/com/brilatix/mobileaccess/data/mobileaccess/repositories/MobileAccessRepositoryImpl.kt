package com.brilatix.mobileaccess.data.mobileaccess.repositories

import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MobileAccessRepositoryImpl @Inject constructor(
    private val service: MobileAccessApiService
) : MobileAccessRepository {

    /**
     * Network work runs on the io scheduler and results arrive on the main thread, so the mapping
     * to a domain entity also runs on the main thread.
     */
    override fun deviceSetup(): io.reactivex.Single<DeviceSetupResponseEntity> {
        return service
            .deviceSetup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.toDomainEntity()
            }
    }

    override fun getCardStatus(
        buildingUuid: String
    ): io.reactivex.Single<CardStatusResponseEntity> {
        return service
            .getCardStatus(buildingUuid = buildingUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.toDomainEntity()
            }
    }

    override fun getUserInvitations(buildingUuid: String): io.reactivex.Single<MACInvitationResponseEntity> {
        return service
            .getUserInvitations(buildingUuid = buildingUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.toDomainEntity()
            }
    }

    /**
     * The domain request is converted to its data form before the call; the Completable finishes
     * on the main thread with no result value.
     */
    override fun markDeviceAsSetup(
        deviceAsSetup: DeviceAsSetupRequestEntity,
        buildingUuid: String
    ): io.reactivex.Completable {
        return service
            .markDeviceAsSetup(
                buildingUuid = buildingUuid,
                body = deviceAsSetup.toDataEntity()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Like the other calls, nothing happens until subscribed, and each subscription sends a new
     * request.
     */
    override fun requestMobileAccess(buildingUuid: String): io.reactivex.Completable {
        return service
            .requestMobileAccess(buildingUuid = buildingUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

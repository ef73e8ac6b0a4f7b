package com.brilatix.mobileaccess.services;

import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity;
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity;
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupResponseEntity;
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Each method returns a cold RxJava source, so nothing is sent until a subscriber attaches. Errors
 * reach the subscriber through onError.
 */
public interface MobileAccessRepository {
    @NotNull
    Single<MACInvitationResponseEntity> getUserInvitations(@NotNull String authId);

    /**
     * Completes with no value. The invitation id names which invitation the device is being marked
     * against.
     */
    @NotNull
    Completable markDeviceAsSetup(@NotNull DeviceAsSetupRequestEntity request, @NotNull String invitationId);

    @NotNull
    Completable requestMobileAccess(@NotNull String organizationId);

    /**
     * The only call that takes no argument.
     */
    @NotNull
    Single<DeviceSetupResponseEntity> deviceSetup();

    /**
     * The organization id is the same kind of key that requestMobileAccess takes.
     */
    @NotNull
    Single<CardStatusResponseEntity> getCardStatus(@NotNull String organizationId);
}

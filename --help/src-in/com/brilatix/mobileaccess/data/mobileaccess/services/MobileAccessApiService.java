package com.brilatix.mobileaccess.data.mobileaccess.services;

import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatusResponse;
import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceAsSetupRequest;
import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceSetupResponse;
import com.brilatix.mobileaccess.data.mobileaccess.entities.MACInvitationResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for mobile access. Every path is relative to the base URL from
 * MobileAccessApiServiceInfoProvider.
 */
public interface MobileAccessApiService {
   @POST("api/mac/v1/device-setups")
   @NotNull
   Single<DeviceSetupResponse> deviceSetup();

   /**
    * The path segment here is uppercase "BUILDING", but in setup-completed it is lowercase. Server
    * paths may be case sensitive, so leave each one as it stands.
    */
   @POST("api/mac/v2/BUILDING/{buildingUuid}/users/current/request-access")
   @NotNull
   Completable requestMobileAccess(@Path("buildingUuid") @NotNull String buildingUuid);

   /**
    * This explicit JSON content type goes with the request body, and it is the only call here that
    * sends one.
    */
   @Headers({"Content-Type: application/json"})
   @POST("api/mac/v2/building/{buildingUuid}/devices/setup-completed")
   @NotNull
   Completable markDeviceAsSetup(@Body @NotNull DeviceAsSetupRequest request, @Path("buildingUuid") @NotNull String buildingUuid);

   @GET("api/mac/v2/BUILDING/{buildingUuid}/users/current/invitations")
   @NotNull
   Single<MACInvitationResponse> getUserInvitations(@Path("buildingUuid") @NotNull String buildingUuid);

   /**
    * This path is under api/buildings and has no mac version prefix, unlike the other calls.
    */
   @GET("api/buildings/{buildingUuid}/users/current/acs-state")
   @NotNull
   Single<CardStatusResponse> getCardStatus(@Path("buildingUuid") @NotNull String buildingUuid);
}

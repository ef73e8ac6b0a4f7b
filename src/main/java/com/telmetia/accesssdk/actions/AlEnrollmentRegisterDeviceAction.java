/*
 * Registers the device through the enrollment service and, once the call succeeds, stores the
 * returned id as the SDK's device id.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.models.RegisterDeviceResponse;
import com.telmetia.accesssdk.exceptions.AlObjects;

import io.reactivex.Single;

public final class AlEnrollmentRegisterDeviceAction implements IAlActionSingleExecution<AlImmutableEnrollmentRegisterDeviceRequest, RegisterDeviceResponse> {

  public final IAlEnrollmentService enrollmentService = AlObjects.requireNonNull(
      AlSdkConfiguration.getServiceProvider().locateService(IAlEnrollmentService.class),
      "Enrollment service must not be null"
  );

  @Override
  public Single<RegisterDeviceResponse> run(AlImmutableEnrollmentRegisterDeviceRequest request) {
    // The id is written only in doOnSuccess, so a failed registration leaves the stored deviceId
    // as it was; the write happens before subscribers receive the response.
    return enrollmentService.registerDevice(request).doOnSuccess(response -> AlSdkConfiguration.updateConfig(configuration -> configuration.deviceId = response.getId()));
  }
}

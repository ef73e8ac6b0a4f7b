package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.models.CreateAccountResponse;
import com.telmetia.accesssdk.exceptions.AlObjects;

import io.reactivex.Single;

public final class AlEnrollmentCreateAccountAction implements IAlActionSingleExecution<AlImmutableEnrollmentCreateAccountRequest, CreateAccountResponse> {

  /**
   * The service is looked up once, when the action is built, so the SDK configuration and service
   * provider must be set up before this action is created; a null lookup fails here.
   */
  public final IAlEnrollmentService enrollmentService = AlObjects.requireNonNull(
      AlSdkConfiguration.getServiceProvider().locateService(IAlEnrollmentService.class),
      "Enrollment service must not be null"
  );

  @Override
  public Single<CreateAccountResponse> run(AlImmutableEnrollmentCreateAccountRequest alImmutableEnrollmentRequest) {
    return enrollmentService.createAccount(alImmutableEnrollmentRequest);
  }
}

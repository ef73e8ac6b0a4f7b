package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.models.ConnectedAccountResponse;
import com.telmetia.accesshub.models.CreateAccountResponse;
import com.telmetia.accesshub.models.RegisterDeviceResponse;

import io.reactivex.Single;

import java.util.UUID;

/**
 * Device enrollment calls; each result arrives as a Single, so work starts on subscription.
 */
public interface IAlEnrollmentService {

    Single<RegisterDeviceResponse> registerDevice(final AlImmutableEnrollmentRegisterDeviceRequest registerDeviceRequest);
    Single<CreateAccountResponse> createAccount(final AlImmutableEnrollmentCreateAccountRequest createAccountRequest);
    /**
     * Looks up the connected account for the given account id.
     */
    Single<ConnectedAccountResponse> connectedAccount(final UUID accountId, final AlImmutableEnrollmentRequest alImmutableEnrollmentRequest);

}

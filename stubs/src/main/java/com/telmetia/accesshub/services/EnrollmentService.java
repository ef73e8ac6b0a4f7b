// Stand-in for the access hub enrollment API of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.services;

import com.telmetia.accesshub.models.ConnectedAccountRequest;
import com.telmetia.accesshub.models.RegisterDeviceRequest;

import io.reactivex.Single;

import java.util.UUID;

public interface EnrollmentService {
    Single<Object> connectedAccount(UUID subscriptionKey, UUID integrationId, ConnectedAccountRequest request);

    Single<Object> createAccount();

    Single<Object> registerDevice(RegisterDeviceRequest request);
}

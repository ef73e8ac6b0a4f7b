// Stand-in for the enrollment manager of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.exceptions.AlException;
import com.telmetia.accesssdk.exceptions.AlInvalidIdTokenException;
import com.telmetia.accesssdk.exceptions.AlInvalidIntegrationIdException;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

import java.util.UUID;

/**
 * Enrolls this device. With no access hub to call, enrollment is kept in memory: the device gets one id
 * per process, the account one id per enrollment, and both go into the working configuration.
 */
public class AlEnrollmentManager {
    private IAlListener enrollDeviceListener;

    public AlEnrollmentManager() {}

    public void setEnrollDeviceListener(IAlListener listener) {
        this.enrollDeviceListener = listener;
    }

    public void enrollDevice(AlEnrollDeviceRequest request) {
        IAlListener listener = enrollDeviceListener;
        try {
            AlImmutableSdkConfiguration config = AlSdkConfiguration.getConfig();
            if (config == null) {
                throw new AlException("SDK configuration is not set");
            }
            if (request == null || request.getIdToken() == null || request.getIdToken().trim().isEmpty()) {
                throw new AlInvalidIdTokenException("Id token must not be blank");
            }
            if (request.getIntegrationId() == null) {
                throw new AlInvalidIntegrationIdException("Integration id must not be null");
            }
            final UUID deviceId = config.deviceId != null ? config.deviceId : UUID.randomUUID();
            final UUID accountId = UUID.randomUUID();
            AlSdkConfiguration.updateConfig(working -> {
                working.deviceId = deviceId;
                working.accountId = accountId;
            });
            AlEnrollDeviceResponse response = new AlEnrollDeviceResponse(deviceId, accountId, request.getIntegrationId());
            if (listener != null) {
                listener.onSuccess(response);
            }
        } catch (AlException e) {
            if (listener != null) {
                listener.onError(e);
            }
        }
    }
}

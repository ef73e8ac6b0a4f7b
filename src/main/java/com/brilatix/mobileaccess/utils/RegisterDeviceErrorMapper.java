package com.brilatix.mobileaccess.utils;

import com.telmetia.accesshub.models.RegisterDeviceResponse;
import com.telmetia.accesssdk.actions.AlEnrollmentService;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Turns a failed device registration into the SDK's own error through
 * AlEnrollmentService.mapEnrollmentError.
 */
public final class RegisterDeviceErrorMapper implements Function<Throwable, SingleSource<? extends RegisterDeviceResponse>> {

    private final AlEnrollmentService service;

    public RegisterDeviceErrorMapper(AlEnrollmentService service) {
        this.service = service;
    }

    @Override
    public SingleSource<? extends RegisterDeviceResponse> apply(Throwable throwable) {
        return service.mapEnrollmentError(throwable);
    }
}

/*
 * Enrollment result listener that ignores both outcomes: a success token and an error are
 * discarded.
 */
package com.norvevik.mobileaccesscore;

public class EnrollDeviceListenerStub implements TitaniumTelmetiaService.EnrollDeviceResultListener {

    public EnrollDeviceListenerStub() {}

    @Override
    public void onSuccess(String token) {}

    @Override
    public void onError() {}

}

package com.brilatix.mobileaccess.modules.proxy;

import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for SDK responses that arrive outside a single request's Single.
 */
public interface ProxySdkResponseListener {

    void onReceived(@NotNull ProxySDKResponse proxySDKResponse);
}

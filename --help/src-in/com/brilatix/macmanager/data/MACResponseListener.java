package com.brilatix.macmanager.data;

import com.brilatix.macmanager.entities.MACResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for MACResponse objects delivered outside a request's own Single.
 */
public interface MACResponseListener {
    /**
     * @param response {@link MACResponse} An Object which will provide details on the response from the MAC
     */
    void onReceived(@NotNull MACResponse response);
}

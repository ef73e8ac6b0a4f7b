package com.brilatix.mobileaccess.data.macmanager;

import com.brilatix.mobileaccess.entities.shared.MACResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Callback that receives each MAC response; the response is never null.
 */
public interface MACResponseListener {
    void onReceived(@NotNull MACResponse response);
}

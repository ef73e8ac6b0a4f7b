package com.dallanex.kastlecontroller;

import com.brilatix.mobileaccess.entities.shared.DallanexResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Receives SDK results; the response argument is declared never null.
 */
public interface DallanexResponseListener {
    void onReceived(@NotNull DallanexResponse dallanexResponse);
}

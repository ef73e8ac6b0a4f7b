package com.ixtarex.stidcontroller.data.macmanager;

import com.ixtarex.stidcontroller.entities.shared.MACResponse;

import org.jetbrains.annotations.NotNull;

public interface MACResponseListener {
    void onReceived(@NotNull MACResponse response);
}

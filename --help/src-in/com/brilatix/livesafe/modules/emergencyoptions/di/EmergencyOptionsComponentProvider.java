package com.brilatix.livesafe.modules.emergencyoptions.di;

import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;

import org.jetbrains.annotations.NotNull;

public interface EmergencyOptionsComponentProvider {

    /**
     * Returns the subcomponent for this fragment; implementations must never return null.
     */
    @NotNull
    EmergencyOptionsComponent provideEmergencyOptionsComponent(@NotNull EmergencyOptionsFragment emergencyOptionsFragment);

}

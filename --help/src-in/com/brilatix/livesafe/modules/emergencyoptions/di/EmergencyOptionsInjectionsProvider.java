package com.brilatix.livesafe.modules.emergencyoptions.di;

import org.jetbrains.annotations.NotNull;

public interface EmergencyOptionsInjectionsProvider {

    /**
     * Factory handed out by the parent graph to build this screen's subcomponent.
     */
    @NotNull
    EmergencyOptionsComponent.Factory emergencyOptionsComponent();

}

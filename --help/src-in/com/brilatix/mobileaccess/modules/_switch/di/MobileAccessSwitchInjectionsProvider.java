package com.brilatix.mobileaccess.modules._switch.di;

import org.jetbrains.annotations.NotNull;

public interface MobileAccessSwitchInjectionsProvider {

    /**
     * Exposes the subcomponent factory from a parent component.
     */
    @NotNull MobileAccessSwitchComponent.Factory mobileAccessSwitchComponent();
}

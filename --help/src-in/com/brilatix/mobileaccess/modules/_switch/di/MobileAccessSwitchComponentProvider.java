package com.brilatix.mobileaccess.modules._switch.di;

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by whoever holds the parent graph, so the fragment can obtain its component without
 * knowing it.
 */
public interface MobileAccessSwitchComponentProvider {
    @NotNull MobileAccessSwitchComponent provideMobileAccessSwitchComponent(@NotNull MobileAccessSwitchFragment fragment);
}

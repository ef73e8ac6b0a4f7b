package com.brilatix.mobileaccess.modules.swiftconnect.di;

import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Hosts implement this so a SwiftConnect fragment can request its own component.
 */
public interface SCAccessComponentProvider {

    @NotNull
    SCMobileAccessComponent provideSCMobileAccessComponent(@NotNull SwiftConnectLandFragment fragment);
}

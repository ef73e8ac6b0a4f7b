package com.brilatix.mobileaccess.modules.swiftconnect.di;

import org.jetbrains.annotations.NotNull;

/**
 * Parent-side accessor for the SwiftConnect subcomponent factory.
 */
public interface SwiftConnectInjectionsProvider {
    @NotNull
    SCMobileAccessComponent.Factory requestSCComponent();
}

package com.brilatix.mobileaccess.modules.requestaccess.di;

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a fragment get its component from a host without knowing the concrete Dagger graph.
 */
public interface MobileRequestAccessComponentProvider {

    @NotNull
    RequestAccessComponent provideRequestAccessComponent(@NotNull RequestAccessFragment fragment);
}

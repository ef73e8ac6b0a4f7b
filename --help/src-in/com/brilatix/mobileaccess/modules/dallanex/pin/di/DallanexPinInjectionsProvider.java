package com.brilatix.mobileaccess.modules.dallanex.pin.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the factory that creates pin subcomponents from a parent graph.
 */
public interface DallanexPinInjectionsProvider {
    @NotNull
    DallanexPinComponent.Factory dallanexPinComponent();
}

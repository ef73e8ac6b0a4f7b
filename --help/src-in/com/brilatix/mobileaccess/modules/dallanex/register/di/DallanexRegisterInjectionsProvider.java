package com.brilatix.mobileaccess.modules.dallanex.register.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the register subcomponent factory to a parent graph.
 */
public interface DallanexRegisterInjectionsProvider {
    @NotNull
    DallanexRegisterComponent.Factory dallanexRegisterComponent();
}

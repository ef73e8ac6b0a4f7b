package com.brilatix.mobileaccess.modules.requestaccess.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the factory so a parent component can hand out request-access subcomponents.
 */
public interface RequestAccessInjectionsProvider {
    @NotNull
    RequestAccessComponent.Factory requestAccessComponent();
}

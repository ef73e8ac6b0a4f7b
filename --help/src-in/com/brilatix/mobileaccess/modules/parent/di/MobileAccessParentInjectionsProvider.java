package com.brilatix.mobileaccess.modules.parent.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory so a parent graph can create it.
 */
public interface MobileAccessParentInjectionsProvider {
    @NotNull
    MobileAccessParentComponent.Factory mobileAccessParentComponent();
}

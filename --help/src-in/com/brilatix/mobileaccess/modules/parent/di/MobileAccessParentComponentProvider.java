package com.brilatix.mobileaccess.modules.parent.di;

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a host hand out a parent component for a given fragment.
 */
public interface MobileAccessParentComponentProvider {
    @NotNull
    MobileAccessParentComponent provideMobileAccessParentComponent(@NotNull MobileAccessParentFragment fragment);
}

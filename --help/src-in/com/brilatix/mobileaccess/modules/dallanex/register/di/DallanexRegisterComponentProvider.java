package com.brilatix.mobileaccess.modules.dallanex.register.di;

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a host build a register component for a given fragment.
 */
public interface DallanexRegisterComponentProvider {
    @NotNull
    DallanexRegisterComponent provideDallanexRegisterComponent(@NotNull DallanexRegisterFragment fragment);
}

package com.brilatix.mobileaccess.modules.dallanex.pin.di;

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a host hand out a pin component for a given fragment.
 */
public interface DallanexPinComponentProvider {
    @NotNull
    DallanexPinComponent provideDallanexPinComponent(@NotNull DallanexPinFragment fragment);
}

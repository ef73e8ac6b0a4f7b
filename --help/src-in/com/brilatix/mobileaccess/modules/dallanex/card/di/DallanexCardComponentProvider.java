package com.brilatix.mobileaccess.modules.dallanex.card.di;

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a host hand out the subcomponent for a given fragment.
 */
public interface DallanexCardComponentProvider {
    @NotNull
    DallanexCardComponent provideDallanexCardComponent(@NotNull DallanexCardFragment dallanexCardFragment);
}

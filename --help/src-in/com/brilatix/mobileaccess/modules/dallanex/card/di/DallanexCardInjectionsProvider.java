package com.brilatix.mobileaccess.modules.dallanex.card.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory from a parent component.
 */
public interface DallanexCardInjectionsProvider {
    @NotNull
    DallanexCardComponent.Factory dallanexCardComponent();
}

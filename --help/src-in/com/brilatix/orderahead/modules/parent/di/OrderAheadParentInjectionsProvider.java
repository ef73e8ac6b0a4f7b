package com.brilatix.orderahead.modules.parent.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the parent subcomponent factory so callers can build the component.
 */
public interface OrderAheadParentInjectionsProvider {

    @NotNull
    OrderAheadParentComponent.Factory takeOrderAheadParentComponent();
}

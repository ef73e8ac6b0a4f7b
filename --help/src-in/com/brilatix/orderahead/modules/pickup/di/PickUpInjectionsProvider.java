package com.brilatix.orderahead.modules.pickup.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the factory so a parent component can create pickup subcomponents.
 */
public interface PickUpInjectionsProvider {
    @NotNull
    PickUpComponent.Factory takePickUpComponent();
}

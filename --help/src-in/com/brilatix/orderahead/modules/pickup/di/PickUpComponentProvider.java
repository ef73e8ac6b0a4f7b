package com.brilatix.orderahead.modules.pickup.di;

import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a fragment obtain its component without knowing the parent graph.
 */
public interface PickUpComponentProvider {
    @NotNull
    PickUpComponent providePickUpComponent(@NotNull PickUpFragment fragment);
}

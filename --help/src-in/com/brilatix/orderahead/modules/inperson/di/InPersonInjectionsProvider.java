package com.brilatix.orderahead.modules.inperson.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory so callers can create a component per fragment.
 */
public interface InPersonInjectionsProvider {
    @NotNull
    InPersonComponent.Factory takeInPersonComponent();
}

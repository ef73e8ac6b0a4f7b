package com.brilatix.orderahead.modules.inperson.di;

import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by whatever can build the subcomponent for a given fragment.
 */
public interface InPersonComponentProvider {
    @NotNull
    InPersonComponent provideInPersonComponent(@NotNull InPersonFragment fragment);
}

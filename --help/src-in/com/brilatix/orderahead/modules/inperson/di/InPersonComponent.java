package com.brilatix.orderahead.modules.inperson.di;

import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Per-fragment subcomponent; the fragment instance is bound in, so providers asking for it get
 * that same one.
 */
@Subcomponent(modules = InPersonModule.class)
public interface InPersonComponent {

    void inject(@NotNull InPersonFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        InPersonComponent create(@NotNull @BindsInstance InPersonFragment fragment);
    }
}

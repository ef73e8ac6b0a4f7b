package com.brilatix.mobileaccess.modules.parent.di;

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent scoped to one parent fragment, built from the parent module's bindings.
 */
@Subcomponent(modules = { MobileAccessParentModule.class })
public interface MobileAccessParentComponent {
    @Subcomponent.Factory
    interface Factory {
        @NotNull
        MobileAccessParentComponent create(@BindsInstance @NotNull MobileAccessParentFragment fragment);
    }

    void inject(@NotNull MobileAccessParentFragment fragment);
}

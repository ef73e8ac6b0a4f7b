package com.brilatix.mobileaccess.modules.requestaccess.di;

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent, so it inherits the parent graph's bindings such as the repository, preferences and
 * context.
 */
@Subcomponent(modules = {RequestAccessModule.class})
public interface RequestAccessComponent {

    void inject(@NotNull RequestAccessFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        RequestAccessComponent create(@BindsInstance @NotNull RequestAccessFragment fragment);
    }
}

package com.brilatix.orderahead.modules.menu.di;

import com.brilatix.orderahead.modules.menu.view.MenuFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to one MenuFragment, which is bound as an instance when the component is created.
 */
@Subcomponent(modules = MenuModule.class)
public interface MenuComponent {

    void inject(@NotNull final MenuFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        /**
         * The fragment passed here becomes injectable inside MenuModule bindings, such as the
         * router.
         */
        @NotNull
        MenuComponent create(@BindsInstance @NotNull final MenuFragment fragment);
    }
}

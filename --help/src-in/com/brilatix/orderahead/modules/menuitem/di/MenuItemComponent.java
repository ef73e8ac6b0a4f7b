package com.brilatix.orderahead.modules.menuitem.di;

import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to one MenuItemFragment; the fragment instance is bound at creation so the router can
 * receive it.
 */
@Subcomponent(modules = {MenuItemModule.class})
public interface MenuItemComponent {

    void inject(@NotNull MenuItemFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        MenuItemComponent create(@BindsInstance @NotNull MenuItemFragment fragment);
    }
}

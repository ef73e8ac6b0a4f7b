package com.brilatix.orderahead.modules.menuitem.di;

import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a host create the menu item component for a given fragment without knowing the parent
 * graph.
 */
public interface MenuItemComponentProvider {

    @NotNull
    MenuItemComponent provideMenuItemComponent(@NotNull MenuItemFragment fragment);
}

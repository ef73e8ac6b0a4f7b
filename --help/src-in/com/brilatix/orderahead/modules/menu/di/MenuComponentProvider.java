package com.brilatix.orderahead.modules.menu.di;

import com.brilatix.orderahead.modules.menu.view.MenuFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a menu component for a given fragment, hiding how the factory is obtained.
 */
public interface MenuComponentProvider {

    @NotNull
    MenuComponent provideMenuComponent(@NotNull final MenuFragment fragment);
}

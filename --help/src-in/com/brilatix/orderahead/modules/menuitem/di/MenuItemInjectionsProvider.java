package com.brilatix.orderahead.modules.menuitem.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory so callers build the component themselves.
 */
public interface MenuItemInjectionsProvider {

    @NotNull
    MenuItemComponent.Factory takeMenuItemComponent();
}

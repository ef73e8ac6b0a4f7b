package com.brilatix.orderahead.modules.menu.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory so callers can build a MenuComponent per fragment.
 */
public interface MenuInjectionsProvider {

    @NotNull
    MenuComponent.Factory takeMenuComponent();
}

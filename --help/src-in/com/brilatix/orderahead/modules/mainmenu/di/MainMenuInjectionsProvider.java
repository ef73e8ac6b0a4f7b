package com.brilatix.orderahead.modules.mainmenu.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory so callers can create a component per fragment.
 */
public interface MainMenuInjectionsProvider {
    @NotNull
    MainMenuComponent.Factory takeMainMenuComponent();
}

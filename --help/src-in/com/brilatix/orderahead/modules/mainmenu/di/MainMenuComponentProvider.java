package com.brilatix.orderahead.modules.mainmenu.di;

import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by whatever can build the subcomponent for a given fragment.
 */
public interface MainMenuComponentProvider {

    @NotNull
    MainMenuComponent provideMainMenuComponent(@NotNull MainMenuFragment fragment);
}

package com.brilatix.orderahead.modules.mainmenu.di;

import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Per-fragment subcomponent; the bound fragment is what the menu router and presenter receive.
 */
@Subcomponent(modules = MainMenuModule.class)
public interface MainMenuComponent {

    void inject(@NotNull MainMenuFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        MainMenuComponent create(@NotNull @BindsInstance MainMenuFragment fragment);
    }
}

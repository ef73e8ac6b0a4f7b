package com.brilatix.mobileaccess.modules.dallanex.card.di;

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * One subcomponent per fragment; the bound fragment is injectable within the module.
 */
@Subcomponent(modules = DallanexCardModule.class)
public interface DallanexCardComponent {
    void inject(@NotNull DallanexCardFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment passed here becomes available to bindings in DallanexCardModule.
         */
        @NotNull
        DallanexCardComponent create(@BindsInstance @NotNull DallanexCardFragment fragment);
    }
}

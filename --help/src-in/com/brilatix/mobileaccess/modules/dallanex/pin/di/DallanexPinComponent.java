package com.brilatix.mobileaccess.modules.dallanex.pin.di;

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to one DallanexPinFragment instance, which the factory binds so the router can receive it.
 */
@Subcomponent(modules = DallanexPinModule.class)
public interface DallanexPinComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment passed here becomes the DallanexPinFragment available to everything in this
         * subcomponent.
         */
        @NotNull
        DallanexPinComponent create(@BindsInstance @NotNull DallanexPinFragment fragment);
    }

    void inject(@NotNull DallanexPinFragment fragment);
}

package com.brilatix.mobileaccess.modules.dallanex.register.di;

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to one DallanexRegisterFragment instance, which the factory binds for injection.
 */
@Subcomponent(modules = DallanexRegisterModule.class)
public interface DallanexRegisterComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The bound fragment becomes injectable as a DallanexRegisterFragment inside this
         * subcomponent.
         */
        @NotNull
        DallanexRegisterComponent create(@BindsInstance @NotNull DallanexRegisterFragment fragment);
    }

    void inject(@NotNull DallanexRegisterFragment fragment);

}

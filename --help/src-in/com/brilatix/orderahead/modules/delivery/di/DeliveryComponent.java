package com.brilatix.orderahead.modules.delivery.di;

import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Child component scoped to one delivery fragment instance.
 */
@Subcomponent(modules = {DeliveryModule.class})
public interface DeliveryComponent {
    void inject(@NotNull DeliveryFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment bound here is what the router factory receives.
         */
        @NotNull
        DeliveryComponent create(@NotNull @BindsInstance DeliveryFragment fragment);
    }
}

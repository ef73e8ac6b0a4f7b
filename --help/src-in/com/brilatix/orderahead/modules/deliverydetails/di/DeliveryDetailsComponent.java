package com.brilatix.orderahead.modules.deliverydetails.di;

import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Child component created once per delivery details fragment.
 */
@Subcomponent(modules = {DeliveryDetailsModule.class})
public interface DeliveryDetailsComponent {
    void inject(@NotNull DeliveryDetailsFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        /**
         * The bound fragment is the only instance this graph adds.
         */
        @NotNull
        DeliveryDetailsComponent create(@NotNull @BindsInstance DeliveryDetailsFragment fragment);
    }
}

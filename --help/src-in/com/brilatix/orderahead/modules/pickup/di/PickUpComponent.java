package com.brilatix.orderahead.modules.pickup.di;

import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent scoped to one PickUpFragment; its graph inherits bindings from whichever parent
 * component creates it.
 */
@Subcomponent(
        modules = {
                PickUpModule.class
        }
)
public interface PickUpComponent {

    // Fills the fragment's injected fields; call once the fragment exists.
    void inject(@NotNull PickUpFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment passed here becomes injectable, which is how the router receives it.
         */
        @NotNull
        PickUpComponent create(@BindsInstance @NotNull PickUpFragment fragment);
    }

}

package com.brilatix.livesafe.modules.parent.di;

import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

@Subcomponent(
        modules = LivesafeParentModule.class
)
public interface LivesafeParentComponent {

    /**
     * Populates the parent fragment's injected members from this graph.
     */
    void inject(@NotNull LivesafeParentFragment livesafeParentFragment);

    @Subcomponent.Factory
    interface Factory {

        /**
         * Binds the given fragment instance into the graph so its dependencies can receive it.
         */
        @NotNull
        LivesafeParentComponent create(@BindsInstance @NotNull LivesafeParentFragment livesafeParentFragment);

    }

}

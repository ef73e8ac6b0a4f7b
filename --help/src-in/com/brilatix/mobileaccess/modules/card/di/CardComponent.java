package com.brilatix.mobileaccess.modules.card.di;

import com.brilatix.mobileaccess.modules.card.view.CardFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent scoped to one card screen; bindings come from CardModule plus the fragment bound at
 * creation.
 */
@Subcomponent(modules = CardModule.class)
public interface CardComponent {

    /**
     * The fragment passed here becomes injectable, which is how the router receives it.
     */
    @Subcomponent.Factory
    interface Factory {

        @NotNull
        CardComponent create(@BindsInstance @NotNull CardFragment fragment);
    }

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(@NotNull CardFragment fragment);
}

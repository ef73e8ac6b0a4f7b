package com.brilatix.orderahead.modules.ssoauth.di;

import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent scoped to one SsoAuthFragment, inheriting parent bindings.
 */
@Subcomponent(
        modules = {
                SsoAuthModule.class
        }
)
public interface SsoAuthComponent {
    // Fills the fragment's injected fields from this graph.
    void inject(@NotNull SsoAuthFragment ssoAuthFragment);

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment becomes injectable, supplying SsoAuthRouter's constructor.
         */
        @NotNull
        SsoAuthComponent create(@BindsInstance @NotNull SsoAuthFragment ssoAuthFragment);
    }
}

package com.brilatix.core.modules.connectivity.noconnection.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * One instance per fragment scope, so the router and presenter are shared inside a single dialog.
 */
@FragmentScope
@Subcomponent(modules = NoConnectionDialogModule.class)
public interface NoConnectionDialogComponent {
    @Subcomponent.Factory
    interface Factory {
        @NotNull
        NoConnectionDialogComponent create(@NotNull @BindsInstance NoConnectionDialogFragment fragment);
    }
    void inject(@NotNull NoConnectionDialogFragment fragment);
}

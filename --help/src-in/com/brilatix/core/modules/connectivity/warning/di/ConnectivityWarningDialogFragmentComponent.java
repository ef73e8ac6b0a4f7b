package com.brilatix.core.modules.connectivity.warning.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped subcomponent: scoped bindings, such as the presenter and router, live once per
 * component, one per dialog.
 */
@Subcomponent(modules = ConnectivityWarningDialogModule.class)
@FragmentScope
public interface ConnectivityWarningDialogFragmentComponent {

    void inject(@NotNull ConnectivityWarningDialogFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        ConnectivityWarningDialogFragmentComponent create(@BindsInstance @NotNull ConnectivityWarningDialogFragment fragment);
    }
}

package com.brilatix.modules.farms.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.farms.view.FarmsDialogFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to a fragment's lifetime; app-wide services come from AppComponent as a dependency.
 */
@FragmentScope
@Component(
        dependencies = {AppComponent.class},
        modules = FarmsDialogModule.class
)
public interface FarmsDialogComponent {

    void inject(@NotNull FarmsDialogFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        FarmsDialogComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull FarmsDialogFragment farmsDialogFragment);
    }
}

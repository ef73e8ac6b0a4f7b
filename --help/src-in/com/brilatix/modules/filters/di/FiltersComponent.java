package com.brilatix.modules.filters.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.filters.view.FiltersFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component that takes shared services from AppComponent and its bindings from
 * FiltersModule.
 */
@FragmentScope
@Component(
        dependencies = {
                AppComponent.class
        },
        modules = {
                FiltersModule.class
        }
)
public interface FiltersComponent {

    // Injects the fields declared through the base fragment, presenter included.
    void inject(@NotNull final FiltersFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        FiltersComponent create(
                @NotNull final AppComponent appComponent,
                @BindsInstance @NotNull final FiltersFragment fragment
        );
    }
}

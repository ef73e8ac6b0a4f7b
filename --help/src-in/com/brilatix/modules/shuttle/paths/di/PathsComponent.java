package com.brilatix.modules.shuttle.paths.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.paths.view.PathsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component depending on AppComponent; the fragment instance is bound when it is
 * created.
 */
@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = PathsModule.class
)
public interface PathsComponent {

    @Component.Factory
    interface Factory {
        @NotNull
        PathsComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull PathsFragment fragment);
    }

    /**
     * Populates the fragment's members, including its presenter and listeners.
     */
    void inject(@NotNull PathsFragment fragment);
}

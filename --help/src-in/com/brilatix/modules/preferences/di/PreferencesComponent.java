package com.brilatix.modules.preferences.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.preferences.view.PreferencesFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * One component per fragment; AppComponent supplies the app-wide services and the module supplies
 * the screen bindings.
 */
@FragmentScope
@Component(
        modules = PreferencesModule.class,
        dependencies = AppComponent.class
)
public interface PreferencesComponent {
    void inject(@NotNull PreferencesFragment view);

    @Component.Factory
    interface Factory {
        /**
         * BindsInstance makes the given fragment injectable, which is how a router that needs the
         * fragment can get it.
         */
        @NotNull
        PreferencesComponent create(@NotNull AppComponent appComponent,
                                    @NotNull @BindsInstance PreferencesFragment fragment);
    }
}

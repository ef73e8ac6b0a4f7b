package com.brilatix.modules.settings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.settings.view.SettingsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped bindings live as long as one component instance, which is created per fragment.
 */
@FragmentScope
@Component(modules = {SettingsModule.class}, dependencies = {AppComponent.class})
public interface SettingsComponent {

    // Must be called before the fragment touches any injected field.
    void inject(@NotNull SettingsFragment settingsFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        SettingsComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull SettingsFragment settingsFragment);
    }
}

package com.brilatix.modules.languagepicker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.languagepicker.view.LanguagesFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(
    dependencies = {AppComponent.class},
    modules = {LanguagesModule.class}
)
public interface LanguagesComponent {

    // Fills the fragment's injected fields; call it before any of them are used.
    void inject(@NotNull LanguagesFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull
        LanguagesComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull LanguagesFragment fragment);
    }
}

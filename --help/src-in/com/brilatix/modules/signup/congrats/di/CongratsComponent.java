package com.brilatix.modules.signup.congrats.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.congrats.view.CongratsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * One component per fragment; the AppComponent supplies everything that is not bound here or
 * passed in.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CongratsModule.class)
public interface CongratsComponent {

    void inject(@NotNull CongratsFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        CongratsComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull CongratsFragment fragment);
    }
}

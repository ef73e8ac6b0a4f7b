package com.brilatix.modules.main.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.main.view.MainFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = { AppComponent.class }, modules = { MainModule.class })
public interface MainComponent {

    void inject(@NotNull final MainFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, which is how the router obtains it.
         */
        @NotNull MainComponent create(@NotNull final AppComponent appComponent, @BindsInstance @NotNull final MainFragment fragment);
    }
}

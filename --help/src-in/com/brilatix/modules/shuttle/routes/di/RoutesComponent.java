package com.brilatix.modules.shuttle.routes.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.routes.view.RoutesFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RoutesModule.class)
public interface RoutesComponent {

    void inject(@NotNull RoutesFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        RoutesComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull RoutesFragment fragment);
    }
}

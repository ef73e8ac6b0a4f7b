package com.brilatix.modules.shuttle.routeinfo.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Per-fragment graph that depends on AppComponent for everything it does not bind itself.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RouteInfoModule.class)
public interface RouteInfoComponent {

    void inject(@NotNull RouteInfoFragment fragment);

    @Component.Factory
    interface Factory {

        /**
         * The fragment is bound as an instance, so anything in this graph that needs
         * RouteInfoFragment receives this exact object.
         */
        @NotNull
        RouteInfoComponent create(@NotNull AppComponent appComponent,
                                  @BindsInstance @NotNull RouteInfoFragment fragment);
    }

}

package com.brilatix.modules.spotlight.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.spotlight.view.SpotlightFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component that takes app-wide services from AppComponent; the fragment is bound
 * as an instance so the router can receive it.
 */
@Component(
    dependencies = AppComponent.class,
    modules = SpotlightModule.class
)
@FragmentScope
public interface SpotlightComponent {
    void inject(@NotNull SpotlightFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull
        SpotlightComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull SpotlightFragment fragment);
    }
}

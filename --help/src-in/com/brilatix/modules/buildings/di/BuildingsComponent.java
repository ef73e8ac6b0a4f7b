package com.brilatix.modules.buildings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.buildings.view.BuildingsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance serves one BuildingsFragment and takes shared services from AppComponent.
 */
@FragmentScope
@Component(modules = { BuildingsModule.class }, dependencies = { AppComponent.class })
public interface BuildingsComponent {
    void inject(@NotNull final BuildingsFragment buildingsFragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so the router can receive it without a provider
         * method.
         */
        @NotNull
        BuildingsComponent create(@NotNull final AppComponent appComponent, @NotNull @BindsInstance BuildingsFragment buildingsFragment);
    }
}

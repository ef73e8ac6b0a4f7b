package com.brilatix.modules.signup.building.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.building.view.SelectBuildingFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component that takes app-wide services from AppComponent and binds the building
 * fragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = { SelectBuildingModule.class })
public interface SelectBuildingComponent {

    void inject(@NotNull final SelectBuildingFragment selectBuildingFragment);

    @Component.Factory
    interface Factory {

        /**
         * Binding the fragment as an instance lets the router be built from it.
         */
        @NotNull SelectBuildingComponent create(@NotNull final AppComponent appComponent, @BindsInstance @NotNull final SelectBuildingFragment fragment);
    }
}

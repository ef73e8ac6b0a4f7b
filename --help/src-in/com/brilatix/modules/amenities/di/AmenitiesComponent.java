package com.brilatix.modules.amenities.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.amenities.view.AmenitiesFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Component scoped to one AmenitiesFragment; scoped bindings are shared only within it.
 */
@FragmentScope
@Component(
        dependencies = {AppComponent.class},
        modules = {AmenitiesModule.class}
)
public interface AmenitiesComponent {

    // Fills the fragment's injected fields, including a newly built presenter.
    void inject(@NotNull AmenitiesFragment amenitiesFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        AmenitiesComponent create(@NotNull AppComponent appComponent,
                                  @BindsInstance @NotNull AmenitiesFragment amenitiesFragment);
    }
}

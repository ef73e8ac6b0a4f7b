package com.brilatix.modules.amenitydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component; it takes app-wide dependencies from AppComponent and binds the
 * fragment instance when created.
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = AmenityDetailsModule.class
)
public interface AmenityDetailsComponent {

    void inject(@NotNull AmenityDetailsFragment fragment);

    @Component.Factory
    interface Factory {

        /**
         * The fragment is bound as an instance, so the router can receive the exact fragment this
         * component was created for.
         */
        @NotNull
        AmenityDetailsComponent create(@NotNull AppComponent appComponent,
                                       @BindsInstance @NotNull AmenityDetailsFragment fragment);

    }
}

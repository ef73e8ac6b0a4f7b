package com.brilatix.modules.profile.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.profile.view.ProfileFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped graph for one profile fragment, built on top of AppComponent's app-wide
 * services.
 */
@FragmentScope
@Component(
        modules = ProfileModule.class,
        dependencies = AppComponent.class
)
public interface ProfileComponent {
    void inject(@NotNull ProfileFragment view);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance so the router can receive it.
         */
        @NotNull
        ProfileComponent create(
                @NotNull AppComponent appComponent,
                @NotNull @BindsInstance ProfileFragment fragment);

    }
}

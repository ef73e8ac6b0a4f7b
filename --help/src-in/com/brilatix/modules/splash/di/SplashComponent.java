package com.brilatix.modules.splash.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.splash.view.SplashFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(
    modules = SplashModule.class,
    dependencies = AppComponent.class
)
public interface SplashComponent {

    /**
     * Populates the fragment's injectable fields. It must be called before the fragment uses its
     * presenter or listeners.
     */
    void inject(@NotNull SplashFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so the router can depend on it without a separate
         * provides method.
         */
        @NotNull
        SplashComponent create(@NotNull AppComponent component, @BindsInstance @NotNull SplashFragment fragment);
    }
}

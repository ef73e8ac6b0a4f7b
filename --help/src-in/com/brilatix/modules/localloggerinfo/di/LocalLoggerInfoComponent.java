package com.brilatix.modules.localloggerinfo.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component that depends on the app component for shared services.
 */
@FragmentScope
@Component(
    modules = LocalLoggerInfoModule.class,
    dependencies = AppComponent.class
)
public interface LocalLoggerInfoComponent {
    void inject(@NotNull LocalLoggerInfoFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, making it injectable into anything this component
         * builds.
         */
        @NotNull
        LocalLoggerInfoComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull LocalLoggerInfoFragment fragment);
    }
}

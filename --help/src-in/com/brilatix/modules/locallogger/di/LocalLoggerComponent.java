package com.brilatix.modules.locallogger.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.locallogger.view.LocalLoggerFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment scoped component that depends on AppComponent for shared services.
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = {
                LocalLoggerModule.class
        }
)
public interface LocalLoggerComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound with BindsInstance, so it can be injected as a dependency inside
         * this component.
         */
        @NotNull
        LocalLoggerComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull LocalLoggerFragment fragment
        );
    }

    // Fills in the presenter and base fragment fields of the given fragment.
    void inject(@NotNull LocalLoggerFragment localLoggerFragment);
}

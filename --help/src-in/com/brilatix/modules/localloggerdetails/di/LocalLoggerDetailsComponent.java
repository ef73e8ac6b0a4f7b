package com.brilatix.modules.localloggerdetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.localloggerdetails.view.LocalLoggerDetailsFragment;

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
                LocalLoggerDetailsModule.class
        }
)
public interface LocalLoggerDetailsComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound with BindsInstance so that the router can receive it.
         */
        @NotNull
        LocalLoggerDetailsComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull LocalLoggerDetailsFragment fragment
        );
    }

    // Fills in the presenter and base fragment fields of the given details fragment.
    void inject(@NotNull LocalLoggerDetailsFragment localLoggerDetailsFragment);
}

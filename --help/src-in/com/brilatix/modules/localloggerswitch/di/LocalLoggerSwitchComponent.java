package com.brilatix.modules.localloggerswitch.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.localloggerswitch.view.LocalLoggerSwitchDialogFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Depends on the app component for shared preferences and fonts; the fragment scope ties scoped
 * bindings to this component's lifetime.
 */
@FragmentScope
@Component(modules = {LocalLoggerSwitchModule.class}, dependencies = AppComponent.class)
public interface LocalLoggerSwitchComponent {

    @Component.Factory
    interface Factory {
        @NotNull
        LocalLoggerSwitchComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull LocalLoggerSwitchDialogFragment fragment);
    }

    void inject(@NotNull LocalLoggerSwitchDialogFragment fragment);
}

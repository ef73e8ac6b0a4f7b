package com.brilatix.modules.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.password.view.PasswordFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component that depends on AppComponent for app-wide services.
 */
@FragmentScope
@Component(
    modules = {
        PasswordModule.class
    },
    dependencies = {
        AppComponent.class
    }
)
public interface PasswordComponent {
    void inject(@NotNull PasswordFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull
        PasswordComponent create(
            @NotNull AppComponent appComponent,
            @BindsInstance @NotNull PasswordFragment fragment
        );
    }
}

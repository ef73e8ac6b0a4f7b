package com.brilatix.modules.forgotpassword.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Depends on AppComponent for shared services and on the module for the router and presenter
 * bindings.
 */
@Component(
        dependencies = AppComponent.class,
        modules = ForgotPasswordEnterCodeModule.class
)
@FragmentScope
public interface ForgotPasswordEnterCodeComponent {
    void inject(@NotNull ForgotPasswordEnterCodeFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull ForgotPasswordEnterCodeComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull ForgotPasswordEnterCodeFragment fragment);
    }
}

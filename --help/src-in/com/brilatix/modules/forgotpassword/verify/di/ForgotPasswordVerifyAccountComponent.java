package com.brilatix.modules.forgotpassword.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Depends on AppComponent for shared services and adds only the router and presenter bindings from
 * ForgotPasswordVerifyAccountModule.
 */
@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = ForgotPasswordVerifyAccountModule.class
)
public interface ForgotPasswordVerifyAccountComponent {

    void inject(@NotNull ForgotPasswordVerifyAccountFragment forgotPasswordVerifyAccountFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        ForgotPasswordVerifyAccountComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull ForgotPasswordVerifyAccountFragment fragment
        );
    }
}

package com.brilatix.modules.forgotpassword.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped bindings here live exactly as long as one component instance, one per
 * reset-password fragment.
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = ResetPasswordModule.class
)
public interface ResetPasswordComponent {
    @Component.Factory
    interface Factory {
        @NotNull
        ResetPasswordComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull ResetPasswordFragment fragment);
    }

    void inject(@NotNull ResetPasswordFragment fragment);
}

package com.brilatix.modules.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.sso.view.SsoSignInFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component whose services come from AppComponent; the sign-in fragment is bound
 * as an instance for the router.
 */
@Component(
    dependencies = AppComponent.class,
    modules = SsoModule.class
)
@FragmentScope
public interface SsoComponent {
    void inject(@NotNull SsoSignInFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull
        SsoComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull SsoSignInFragment fragment);
    }
}

package com.brilatix.modules.signup.account.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.account.view.CreateAccountFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component that depends on AppComponent for app-wide services and binds the
 * fragment itself.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = { CreateAccountModule.class })
public interface CreateAccountComponent {

    void inject(@NotNull final CreateAccountFragment fragment);

    @Component.Factory
    interface Factory {

        /**
         * The fragment is bound as an instance, so the router can be built from it.
         */
        @NotNull CreateAccountComponent create(@NotNull final AppComponent appComponent, @BindsInstance @NotNull final CreateAccountFragment fragment);
    }
}

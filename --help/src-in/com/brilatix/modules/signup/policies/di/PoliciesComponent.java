package com.brilatix.modules.signup.policies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.policies.view.PoliciesFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * One component per policies fragment; scoped bindings last as long as this component instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {PoliciesModule.class})
public interface PoliciesComponent {

    @Component.Factory
    interface Factory {
        @NotNull
        PoliciesComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull PoliciesFragment fragment);
    }

    // Must run before the fragment uses its injected presenter or listeners.
    void inject(@NotNull PoliciesFragment fragment);
}

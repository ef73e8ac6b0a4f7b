package com.brilatix.modules.signup.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.password.view.CreatePasswordFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CreatePasswordModule.class})
public interface CreatePasswordComponent {

    @Component.Factory
    interface Factory {
        @NotNull
        CreatePasswordComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull CreatePasswordFragment fragment);
    }

    // Fills the fragment's injected fields; it must run before the fragment uses its presenter.
    void inject(@NotNull CreatePasswordFragment fragment);
}

package com.brilatix.modules.updatepassword.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Every binding comes from UpdatePasswordModule or AppComponent; the fragment is the one instance
 * bound at creation.
 */
@FragmentScope
@Component(
        modules = { UpdatePasswordModule.class },
        dependencies = { AppComponent.class }
)
public interface UpdatePasswordComponent {
    void inject(@NotNull UpdatePasswordFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull
        UpdatePasswordComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull UpdatePasswordFragment fragment
        );
    }
}

package com.brilatix.modules.signup.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component. Scoped bindings live as long as one instance of this component.
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = {
            VerifyAccountModule.class
        }
)
public interface VerifyAccountComponent {
    @Component.Factory
    interface Factory {
        @NotNull
        VerifyAccountComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull VerifyAccountFragment fragment
        );
    }

    void inject(@NotNull VerifyAccountFragment fragment);
}

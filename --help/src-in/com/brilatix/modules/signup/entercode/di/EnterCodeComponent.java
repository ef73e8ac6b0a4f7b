package com.brilatix.modules.signup.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment scope limits scoped bindings to the life of one component, which is created per
 * fragment.
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = EnterCodeModule.class
)
public interface EnterCodeComponent {
    void inject(@NotNull EnterCodeFragment enterCodeFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        EnterCodeComponent create(@NotNull AppComponent appComponent,
                                  @BindsInstance @NotNull EnterCodeFragment fragment);
    }
}

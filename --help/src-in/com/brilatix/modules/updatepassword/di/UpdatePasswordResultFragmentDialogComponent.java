package com.brilatix.modules.updatepassword.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Has no module; AppComponent supplies everything it injects.
 */
@FragmentScope
@Component(
        dependencies = { AppComponent.class }
)
public interface UpdatePasswordResultFragmentDialogComponent {
    void inject(@NotNull UpdatePasswordResultDialogFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull
        UpdatePasswordResultFragmentDialogComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull UpdatePasswordResultDialogFragment fragment
        );
    }
}

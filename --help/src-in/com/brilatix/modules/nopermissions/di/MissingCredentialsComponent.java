package com.brilatix.modules.nopermissions.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped: bindings marked FragmentScope live as long as this component, one per dialog
 * fragment.
 */
@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = { MissingCredentialsModule.class }
)
public interface MissingCredentialsComponent {
    void inject(@NotNull MissingCredentialsDialogFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull
        MissingCredentialsComponent create(
                @NotNull AppComponent appComponent,
                @NotNull @BindsInstance MissingCredentialsDialogFragment missingCredentialsDialogFragment
        );
    }
}

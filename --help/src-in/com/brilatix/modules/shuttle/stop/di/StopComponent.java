package com.brilatix.modules.shuttle.stop.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.stop.view.StopFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component whose app-wide dependencies come from AppComponent.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {StopModule.class})
public interface StopComponent {

    @Component.Factory
    interface Factory {
        @NotNull StopComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull StopFragment stopFragment
        );
    }

    void inject(@NotNull StopFragment fragment);
}

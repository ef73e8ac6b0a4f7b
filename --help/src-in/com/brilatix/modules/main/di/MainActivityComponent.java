package com.brilatix.modules.main.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.ActivityScope;
import com.brilatix.modules.main.view.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Activity-scoped component that depends on AppComponent for its shared objects.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class})
public interface MainActivityComponent {

    void inject(@NotNull final MainActivity activity);

    @Component.Factory
    interface Factory {
        /**
         * The activity is bound as an instance, so it can be injected wherever MainActivity is
         * needed.
         */
        @NotNull MainActivityComponent create(@NotNull final AppComponent appComponent, @BindsInstance @NotNull final MainActivity activity);
    }
}

package com.brilatix.modules.updateblocker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment scoped component that takes its shared services from AppComponent.
 */
@FragmentScope
@Component(modules = UpdateBlockerModule.class, dependencies = AppComponent.class)
public interface UpdateBlockerComponent {
    void inject(@NotNull UpdateBlockerFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so anything inside the component can have it
         * injected directly.
         */
        @NotNull UpdateBlockerComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull UpdateBlockerFragment fragment);
    }
}

package com.brilatix.modules.discover.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.discover.view.DiscoverFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped bindings live as long as one component instance, which is built per fragment.
 */
@FragmentScope
@Component(modules = DiscoverModule.class, dependencies = AppComponent.class)
public interface DiscoverComponent {
    void inject(@NotNull DiscoverFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so the router can ask for it directly.
         */
        @NotNull DiscoverComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull DiscoverFragment fragment);
    }
}

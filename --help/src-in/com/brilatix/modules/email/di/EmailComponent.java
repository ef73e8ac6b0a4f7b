package com.brilatix.modules.email.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.email.view.EmailFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped bindings are held by one component instance for each fragment.
 */
@FragmentScope
@Component(modules = EmailModule.class, dependencies = AppComponent.class)
public interface EmailComponent {
    void inject(@NotNull EmailFragment emailFragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance so the router can be built from it.
         */
        @NotNull EmailComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull EmailFragment fragment);
    }
}

package com.brilatix.modules.shuttle.inboundoutbound.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Depends on AppComponent for app-wide services; the fragment is supplied at creation through
 * BindsInstance.
 */
@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = PathModule.class
)
public interface PathComponent {

    @Component.Factory
    interface Factory {
        @NotNull
        PathComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull BasePathFragment fragment);
    }

    /**
     * Fills the fragment's injected members, including its presenter.
     */
    void inject(@NotNull BasePathFragment fragment);
}

package com.brilatix.modules.viewall.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.viewall.view.ViewAllModuleFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped child of AppComponent; it can use only what AppComponent exposes plus the bound
 * fragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ViewAllModuleModule.class)
public interface ViewAllModuleComponent {
    void inject(@NotNull ViewAllModuleFragment viewAllModuleFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        ViewAllModuleComponent create(@NotNull AppComponent appComponent, @NotNull @BindsInstance ViewAllModuleFragment viewAllModuleFragment);
    }
}

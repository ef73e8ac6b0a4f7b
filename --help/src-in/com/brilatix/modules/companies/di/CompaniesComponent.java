package com.brilatix.modules.companies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.companies.view.CompaniesFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped graph that takes app-wide objects from AppComponent and binds the fragment
 * itself, so the router can be built from it.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CompaniesModule.class})
public interface CompaniesComponent {
    void inject(@NotNull CompaniesFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment passed here becomes a binding of this graph; one component is meant per
         * fragment instance.
         */
        @NotNull CompaniesComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull CompaniesFragment fragment);
    }
}

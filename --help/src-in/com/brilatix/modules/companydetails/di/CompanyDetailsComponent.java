package com.brilatix.modules.companydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped graph for the company details screen, taking app-wide objects from AppComponent.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CompanyDetailsModule.class})
public interface CompanyDetailsComponent {
    void inject(@NotNull CompanyDetailsFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment passed here becomes a binding; a new component is needed for each fragment
         * instance.
         */
        @NotNull CompanyDetailsComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull CompanyDetailsFragment fragment);
    }
}

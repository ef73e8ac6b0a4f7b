package com.brilatix.modules.opensourcelicenses.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped, so scoped bindings live as long as this component instance, one per fragment.
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = OpenSourceLicensesModule.class
)
public interface OpenSourceLicensesComponent {
    void inject(@NotNull OpenSourceLicensesFragment openSourceLicensesFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        OpenSourceLicensesComponent create(@NotNull AppComponent appComponent, @NotNull @BindsInstance OpenSourceLicensesFragment fragment);
    }
}

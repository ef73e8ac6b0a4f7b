package com.brilatix.modules.officecapacitynative.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Depends on AppComponent for app-wide services; the fragment is bound in when the component is
 * created.
 */
@FragmentScope
@Component(modules = OfficeCapacityCreateModule.class, dependencies = AppComponent.class)
public interface OfficeCapacityCreateComponent {

  void inject(@NotNull OfficeCapacityCreateFragment fragment);

  @Component.Factory
  interface Factory {
    @NotNull
    OfficeCapacityCreateComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull OfficeCapacityCreateFragment fragment);
  }
}

package com.brilatix.modules.maintenance.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.maintenance.view.MaintenanceFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component that takes its shared services from AppComponent and its bindings from
 * MaintenanceModule.
 */
@FragmentScope
@Component(
   dependencies = {AppComponent.class},
   modules = {MaintenanceModule.class}
)
public interface MaintenanceComponent {
   void inject(@NotNull MaintenanceFragment maintenanceFragment);

   // The fragment is bound as an instance, so the router can receive this exact fragment.
   @Component.Factory
   public interface Factory {
      @NotNull
      MaintenanceComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull MaintenanceFragment fragment);
   }
}

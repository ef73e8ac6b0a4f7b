package com.brilatix.modules.maintenance.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.maintenance.contract.MaintenanceContract;
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter;
import com.brilatix.modules.maintenance.router.MaintenanceRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the contract interfaces to their concrete implementations for MaintenanceComponent.
 */
@dagger.Module
public abstract class MaintenanceModule {
   /**
    * With FragmentScope, one router is shared per component instance instead of a new one per
    * request.
    */
   @FragmentScope
   @Binds
   @NotNull
   public abstract MaintenanceContract.Router bindRouter(@NotNull MaintenanceRouter router);

   @FragmentScope
   @Binds
   @NotNull
   public abstract MaintenanceContract.Presenter bindPresenter(@NotNull MaintenancePresenter presenter);
}

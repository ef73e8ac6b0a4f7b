package com.brilatix.modules.officecapacitynative.create.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract;
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter;
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract interfaces to their concrete classes so they can be injected by interface
 * type.
 */
@dagger.Module
public abstract class OfficeCapacityCreateModule {

  /**
   * Fragment-scoped, so one presenter is shared for the life of a component instance.
   */
  @FragmentScope
  @Binds
  public abstract @NotNull OfficeCapacityCreateContract.Presenter bindPresenter(@NotNull OfficeCapacityCreatePresenter presenter);

  /**
   * Also fragment-scoped: one router per component.
   */
  @FragmentScope
  @Binds
  public abstract @NotNull OfficeCapacityCreateContract.Router bindRouter(@NotNull OfficeCapacityCreateRouter router);

}

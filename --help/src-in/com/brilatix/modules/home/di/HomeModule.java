package com.brilatix.modules.home.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.home.contract.HomeContract;
import com.brilatix.modules.home.presenter.HomePresenter;
import com.brilatix.modules.home.router.HomeRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class HomeModule {

  /**
   * Lets HomeContract.Presenter be requested while HomePresenter is supplied.
   */
  @FragmentScope
  @Binds
  @NotNull
  public abstract HomeContract.Presenter bindPresenter(@NotNull HomePresenter presenter);

  /**
   * Resolved in the component through a DoubleCheck provider, so one router is shared per
   * component.
   */
  @FragmentScope
  @Binds
  @NotNull
  public abstract HomeContract.Router bindRouter(@NotNull HomeRouter router);
}

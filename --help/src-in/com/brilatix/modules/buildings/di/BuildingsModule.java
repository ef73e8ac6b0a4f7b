package com.brilatix.modules.buildings.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.buildings.contract.BuildingsContract;
import com.brilatix.modules.buildings.presenter.BuildingsPresenter;
import com.brilatix.modules.buildings.router.BuildingsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the buildings contract interfaces to their concrete classes, scoped to the fragment.
 */
@dagger.Module
public abstract class BuildingsModule {

    @FragmentScope
    @Binds
    @NotNull
    abstract public BuildingsContract.Presenter bindPresenter(@NotNull final BuildingsPresenter buildingsPresenter);

    @FragmentScope
    @Binds
    @NotNull
    abstract public BuildingsContract.Router bindRouter(@NotNull final BuildingsRouter router);
}

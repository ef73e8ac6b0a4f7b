package com.brilatix.modules.signup.building.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.building.contract.SelectBuildingContract;
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter;
import com.brilatix.modules.signup.building.router.SelectBuildingRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the building contract interfaces to their concrete presenter and router.
 */
@dagger.Module
public abstract class SelectBuildingModule {

    /**
     * The generated component builds the presenter directly, so this scope does not make it a
     * single shared instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract SelectBuildingContract.Presenter bindPresenter(@NotNull final SelectBuildingPresenter presenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract SelectBuildingContract.Router bindRouter(@NotNull final SelectBuildingRouter router);
}

package com.brilatix.core.modules.connectivity.noconnection.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.core.modules.connectivity.noconnection.contract.NoConnectionDialogContract;
import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter;
import com.brilatix.core.modules.connectivity.noconnection.router.NoConnectionDialogRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the contract interfaces to their concrete classes for the dialog subcomponent.
 */
@dagger.Module
public abstract class NoConnectionDialogModule {

    /**
     * FragmentScope makes the router a single instance for each dialog component.
     */
    @Binds
    @FragmentScope
    @NotNull public abstract NoConnectionDialogContract.Router bindRouter(@NotNull NoConnectionDialogRouter router);

    /**
     * The presenter is scoped the same way, so the view and router see one shared presenter.
     */
    @Binds
    @FragmentScope
    @NotNull public abstract NoConnectionDialogContract.Presenter bindPresenter(@NotNull NoConnectionDialogPresenter presenter);


}

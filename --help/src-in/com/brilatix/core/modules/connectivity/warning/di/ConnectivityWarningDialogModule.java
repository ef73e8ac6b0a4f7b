package com.brilatix.core.modules.connectivity.warning.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.core.modules.connectivity.warning.contract.ConnectivityWarningDialogContract;
import com.brilatix.core.modules.connectivity.warning.presenter.ConnectivityWarningDialogPresenter;
import com.brilatix.core.modules.connectivity.warning.router.ConnectivityWarningDialogRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes; FragmentScope here makes each binding a single
 * instance inside one subcomponent.
 */
@Module
public abstract class ConnectivityWarningDialogModule {

    @Binds
    @FragmentScope
    @NotNull
    public abstract ConnectivityWarningDialogContract.Presenter bindPresenter(@NotNull ConnectivityWarningDialogPresenter presenter);

    @Binds
    @FragmentScope
    @NotNull
    public abstract ConnectivityWarningDialogContract.Router bindRouter(@NotNull ConnectivityWarningDialogRouter router);
}

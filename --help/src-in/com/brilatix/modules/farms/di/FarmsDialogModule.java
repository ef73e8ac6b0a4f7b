package com.brilatix.modules.farms.di;

import com.brilatix.modules.farms.contract.FarmsDialogContract;
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter;
import com.brilatix.modules.farms.router.FarmsDialogRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to their concrete classes.
 */
@dagger.Module
public abstract class FarmsDialogModule {

    @Binds
    @NotNull
    public abstract FarmsDialogContract.Presenter bindPresenter(@NotNull FarmsDialogPresenter impl);

    @Binds
    @NotNull
    public abstract FarmsDialogContract.Router bindRouter(@NotNull FarmsDialogRouter impl);
}

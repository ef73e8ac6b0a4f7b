package com.brilatix.livesafe.modules.emergencyoptions.di;

import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract;
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter;
import com.brilatix.livesafe.modules.emergencyoptions.router.EmergencyOptionsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract interfaces to their concrete classes, so changing an implementation only
 * touches this module.
 */
@dagger.Module()
public abstract class EmergencyOptionsModule {

    /**
     * The presenter type must be constructible by Dagger for this binding to resolve.
     */
    @Binds
    @NotNull
    public abstract EmergencyOptionsContract.Presenter bindPresenter(@NotNull EmergencyOptionsPresenter emergencyOptionsPresenter);

    @Binds
    @NotNull
    public abstract EmergencyOptionsContract.Router bindRouter(@NotNull EmergencyOptionsRouter emergencyOptionsRouter);
}

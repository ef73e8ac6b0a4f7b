package com.brilatix.mobileaccess.modules.dallanex.register.di;

import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract;
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter;
import com.brilatix.mobileaccess.modules.dallanex.register.router.DallanexRegisterRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the register contract interfaces to their presenter and router implementations.
 */
@dagger.Module
public abstract class DallanexRegisterModule {

    @Binds
    @NotNull
    public abstract DallanexRegisterContract.Router bindRouter(@NotNull DallanexRegisterRouter router);

    /**
     * Anything that injects DallanexRegisterContract.Presenter receives a DallanexRegisterPresenter
     * through this binding.
     */
    @Binds
    @NotNull
    public abstract DallanexRegisterContract.Presenter bindPresenter(@NotNull DallanexRegisterPresenter presenter);
}

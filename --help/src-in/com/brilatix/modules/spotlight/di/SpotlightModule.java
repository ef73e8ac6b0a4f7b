package com.brilatix.modules.spotlight.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.spotlight.contract.SpotlightContract;
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter;
import com.brilatix.modules.spotlight.router.SpotlightRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the spotlight contract interfaces to their concrete presenter and router.
 */
@dagger.Module
public abstract class SpotlightModule {

    /**
     * Scoped binds tie each contract interface to its concrete class. The generated component
     * shows this scoping on the router through DoubleCheck.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract SpotlightContract.Presenter bindPresenter(@NotNull SpotlightPresenter spotlightPresenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract SpotlightContract.Router bindRouter(@NotNull SpotlightRouter spotlightRouter);

}

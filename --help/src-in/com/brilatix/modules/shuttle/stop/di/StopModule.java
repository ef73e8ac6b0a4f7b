package com.brilatix.modules.shuttle.stop.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.stop.contract.StopContract;
import com.brilatix.modules.shuttle.stop.presenter.StopPresenter;
import com.brilatix.modules.shuttle.stop.router.StopRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract interfaces to their concrete classes for the stop screen.
 */
@dagger.Module
public abstract class StopModule {
    /**
     * FragmentScope keeps one router per component instance.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull StopContract.Router bindRouter(@NotNull StopRouter router);

    /**
     * FragmentScope keeps one presenter per component instance.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull StopContract.Presenter bindPresenter(@NotNull StopPresenter presenter);
}

package com.brilatix.modules.signup.congrats.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.congrats.contract.CongratsContract;
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter;
import com.brilatix.modules.signup.congrats.router.CongratsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds contract interfaces to their concrete classes with no extra factory code.
 */
@dagger.Module
public abstract class CongratsModule {

    /**
     * Fragment-scoped, but DaggerCongratsComponent builds a new presenter for each inject call, so
     * this scope only holds where the binding is actually provided.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract CongratsContract.Presenter bindPresenter(@NotNull CongratsPresenter presenter);

    /**
     * Fragment-scoped: one router per component, shared by every presenter this component builds.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract CongratsContract.Router bindRouter(@NotNull CongratsRouter router);
}

package com.brilatix.modules.splash.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.splash.contract.SplashContract;
import com.brilatix.modules.splash.presenter.SplashPresenter;
import com.brilatix.modules.splash.router.SplashRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the splash contract interfaces to their concrete classes so callers depend only on
 * SplashContract types.
 */
@dagger.Module
public abstract class SplashModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract SplashContract.Presenter bindPresenter(@NotNull SplashPresenter presenter);

    /**
     * Exposes SplashRouter as SplashContract.Router, scoped so that one router serves the whole
     * component.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract SplashContract.Router bindRouter(@NotNull SplashRouter router);
}

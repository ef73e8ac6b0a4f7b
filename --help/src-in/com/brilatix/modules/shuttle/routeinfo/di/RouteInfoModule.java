package com.brilatix.modules.shuttle.routeinfo.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract;
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter;
import com.brilatix.modules.shuttle.routeinfo.router.RouteInfoRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class RouteInfoModule {

    /**
     * Scoped binding, so within one component only one presenter would be shared through the
     * Presenter interface. Injection here constructs RouteInfoPresenter directly, not through this
     * binding.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract RouteInfoContract.Presenter bindPresenter(@NotNull RouteInfoPresenter presenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract RouteInfoContract.Router bindRouter(@NotNull RouteInfoRouter router);

}

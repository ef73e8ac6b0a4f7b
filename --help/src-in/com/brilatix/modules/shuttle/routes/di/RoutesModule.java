package com.brilatix.modules.shuttle.routes.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.routes.contract.RoutesContract;
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter;
import com.brilatix.modules.shuttle.routes.router.RoutesRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class RoutesModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract RoutesContract.Presenter bindPresenter(@NotNull RoutesPresenter presenter);

    /**
     * The scope here is why the component caches the router with DoubleCheck. Removing it would
     * give every request a new RoutesRouter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract RoutesContract.Router bindRouter(@NotNull RoutesRouter router);
}

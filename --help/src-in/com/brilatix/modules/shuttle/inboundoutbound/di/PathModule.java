package com.brilatix.modules.shuttle.inboundoutbound.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract;
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter;
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the contract interfaces to their concrete presenter and router implementations for the path
 * screen.
 */
@dagger.Module
public abstract class PathModule {

    /**
     * Scoped binding; whether it is honoured depends on how the component constructs the
     * presenter.
     */
    @Binds
    @FragmentScope
    @NotNull
    public abstract PathContract.Presenter bindPresenter(@NotNull PathPresenter presenter);

    @Binds
    @FragmentScope
    @NotNull
    public abstract PathContract.Router bindRouter(@NotNull PathRouter router);
}

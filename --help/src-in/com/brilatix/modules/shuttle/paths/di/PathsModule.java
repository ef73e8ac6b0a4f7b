package com.brilatix.modules.shuttle.paths.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.shuttle.paths.contract.PathsContract;
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter;
import com.brilatix.modules.shuttle.paths.router.PathsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the paths contract interfaces to their concrete presenter and router implementations.
 */
@dagger.Module
public abstract class PathsModule {

    @Binds
    @FragmentScope
    @NotNull
    public abstract PathsContract.Presenter bindPresenter(@NotNull PathsPresenter presenter);

    /**
     * Scoped router binding, so there is one router per component instance.
     */
    @Binds
    @FragmentScope
    @NotNull
    public abstract PathsContract.Router bindRouter(@NotNull PathsRouter router);
}

package com.brilatix.modules.discover.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.discover.contract.DiscoverContract;
import com.brilatix.modules.discover.presenter.DiscoverPresenter;
import com.brilatix.modules.discover.router.DiscoverRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds concrete router and presenter types to their contract interfaces.
 */
@dagger.Module
public abstract class DiscoverModule {
    /**
     * Scoped, so a single router is kept per component.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract DiscoverContract.Router bindRouter(@NotNull DiscoverRouter router);

    /**
     * Scoped binding; the component shown builds DiscoverPresenter directly rather than through
     * this binding.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract DiscoverContract.Presenter bindPresenter(@NotNull DiscoverPresenter presenter);
}

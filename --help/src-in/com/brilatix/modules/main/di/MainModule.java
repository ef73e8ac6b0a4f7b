package com.brilatix.modules.main.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.main.contract.MainContract;
import com.brilatix.modules.main.presenter.MainPresenter;
import com.brilatix.modules.main.router.MainRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract interfaces to their concrete classes within the fragment scope.
 */
@dagger.Module
public abstract class MainModule {

    /**
     * With this binding, every request for MainContract.Presenter in the component resolves to one
     * scoped MainPresenter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract MainContract.Presenter bindPresenter(@NotNull final MainPresenter presenter);

    /**
     * Within one component, MainContract.Router always resolves to a single MainRouter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract MainContract.Router bindRouter(@NotNull final MainRouter router);
}

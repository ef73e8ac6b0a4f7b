package com.brilatix.modules.signup.account.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.account.contract.CreateAccountContract;
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter;
import com.brilatix.modules.signup.account.router.CreateAccountRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to their concrete presenter and router classes.
 */
@dagger.Module
public abstract class CreateAccountModule {

    /**
     * The scope has no effect on the presenter as built in the component, which makes a fresh one
     * on each inject.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract CreateAccountContract.Presenter bindPresenter(@NotNull final CreateAccountPresenter fragment);

    /**
     * Scoped, so each component instance hands out one router.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract CreateAccountContract.Router bindRouter(@NotNull final CreateAccountRouter router);
}

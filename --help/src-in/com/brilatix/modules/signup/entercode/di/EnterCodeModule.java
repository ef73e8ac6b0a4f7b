package com.brilatix.modules.signup.entercode.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter;
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract interfaces to their concrete classes; both are fragment scoped, so one
 * instance per component.
 */
@Module
public abstract class EnterCodeModule {
    @Binds
    @FragmentScope
    @NotNull
    public abstract EnterCodeContract.Presenter bindPresenter(@NotNull EnterCodePresenter enterCodePresenter);

    @Binds
    @FragmentScope
    @NotNull
    public abstract EnterCodeContract.Router bindRouter(@NotNull EnterCodeRouter enterCodeRouter);
}

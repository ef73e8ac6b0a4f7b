package com.brilatix.modules.forgotpassword.entercode.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract;
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter;
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the contract interfaces to their concrete router and presenter.
 */
@dagger.Module
public abstract class ForgotPasswordEnterCodeModule {
    /**
     * FragmentScope makes one router per component instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract ForgotPasswordEnterCodeContract.Router bindRouter(@NotNull ForgotPasswordEnterCodeRouter router);

    /**
     * FragmentScope is meant to keep one presenter per component, yet the injector shown builds
     * the presenter directly with new.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract ForgotPasswordEnterCodeContract.Presenter bindPresenter(@NotNull ForgotPasswordEnterCodePresenter presenter);
}

package com.brilatix.modules.forgotpassword.password.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract;
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter;
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class ResetPasswordModule {
    /**
     * Scoped binding: the component keeps one router and hands the same instance to each
     * presenter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract ResetPasswordContract.Router bindRouter(@NotNull ResetPasswordRouter router);

    /**
     * Maps the presenter interface to its class; the component in view builds the presenter
     * directly and does not read this binding.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract ResetPasswordContract.Presenter bindPresenter(@NotNull ResetPasswordPresenter presenter);
}

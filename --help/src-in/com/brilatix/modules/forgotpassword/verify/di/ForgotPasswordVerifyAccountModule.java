package com.brilatix.modules.forgotpassword.verify.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract;
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter;
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class ForgotPasswordVerifyAccountModule {

    /**
     * Scoped, so the router bound to the contract type is created once per component instance.
     */
    @Binds
    @FragmentScope
    @NotNull
    public abstract ForgotPasswordVerifyAccountContract.Router bindRouter(@NotNull ForgotPasswordVerifyAccountRouter router);

    /**
     * The generated component builds the presenter directly for fragment injection, so this
     * binding is not what supplies it there.
     */
    @Binds
    @FragmentScope
    @NotNull
    public abstract ForgotPasswordVerifyAccountContract.Presenter bindPresenter(@NotNull ForgotPasswordVerifyAccountPresenter presenter);
}

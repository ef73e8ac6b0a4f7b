package com.brilatix.modules.signup.verify.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract;
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter;
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class VerifyAccountModule {
    @FragmentScope
    @Binds
    public abstract @NotNull VerifyAccountContract.Router bindRouter(
            @NotNull VerifyAccountRouter router
    );

    /**
     * Ties Presenter to VerifyAccountPresenter. Fragment injection builds the presenter directly
     * rather than through this binding.
     */
    @FragmentScope
    @Binds
    public abstract @NotNull
    VerifyAccountContract.Presenter bindPresenter(
            @NotNull VerifyAccountPresenter presenter
    );
}

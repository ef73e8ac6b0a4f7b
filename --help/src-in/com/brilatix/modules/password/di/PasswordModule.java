package com.brilatix.modules.password.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.password.contract.PasswordContract;
import com.brilatix.modules.password.presenter.PasswordPresenter;
import com.brilatix.modules.password.router.PasswordRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the password screen's implementations to the contract interfaces.
 */
@Module
public abstract class PasswordModule {
    /**
     * Fragment scope keeps one bound instance for each component, as long as the binding is
     * actually used.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract PasswordContract.Presenter bindPresenter(@NotNull PasswordPresenter passwordPresenter);

    /**
     * Fragment scope makes all router users in a component share one PasswordRouter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract PasswordContract.Router bindRouter(@NotNull PasswordRouter router);
}

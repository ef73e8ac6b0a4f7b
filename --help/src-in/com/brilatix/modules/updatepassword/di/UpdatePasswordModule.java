package com.brilatix.modules.updatepassword.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract;
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter;
import com.brilatix.modules.updatepassword.router.UpdatePasswordRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class UpdatePasswordModule {

    /**
     * Ties the router interface to its one implementation, kept for the fragment's scope.
     */
    @Binds @FragmentScope
    public abstract @NotNull UpdatePasswordContract.Router bindRouter(@NotNull UpdatePasswordRouter router);

    /**
     * Exposes UpdatePasswordPresenter under the contract type, so callers never name the concrete
     * class.
     */
    @Binds @FragmentScope
    public abstract @NotNull UpdatePasswordContract.Presenter bindPresenter(@NotNull UpdatePasswordPresenter presenter);

}

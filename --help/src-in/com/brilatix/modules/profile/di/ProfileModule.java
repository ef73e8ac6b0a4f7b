package com.brilatix.modules.profile.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.profile.contract.ProfileContract;
import com.brilatix.modules.profile.presenter.ProfilePresenter;
import com.brilatix.modules.profile.router.ProfileRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract interfaces to their concrete classes; the router binding is the one cached
 * per component.
 */
@dagger.Module
public abstract class ProfileModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract ProfileContract.Presenter bindPresenter(@NotNull ProfilePresenter presenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract ProfileContract.Router bindRouter(@NotNull ProfileRouter router);
}

package com.brilatix.mobileaccess.modules.parent.di;

import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract;
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter;
import com.brilatix.mobileaccess.modules.parent.router.MobileAccessParentRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract interfaces to concrete classes so injection sites depend only on the
 * contract.
 */
@dagger.Module
public abstract class MobileAccessParentModule {
    @Binds
    @NotNull
    public abstract MobileAccessParentContract.Presenter bindPresenter(@NotNull MobileAccessParentPresenter presenter);

    @Binds
    @NotNull
    public abstract MobileAccessParentContract.Router bindRouter(@NotNull MobileAccessParentRouter router);
}

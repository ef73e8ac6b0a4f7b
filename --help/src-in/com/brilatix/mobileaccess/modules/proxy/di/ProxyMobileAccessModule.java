package com.brilatix.mobileaccess.modules.proxy.di;

import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract;
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.proxy.router.ProxyMobileAccessRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes so consumers depend only on the contract types.
 */
@dagger.Module
public abstract class ProxyMobileAccessModule {

    /**
     * Requests for the contract Router receive ProxyMobileAccessRouter.
     */
    @Binds
    @NotNull
    public abstract ProxyMobileAccessContract.Router bindRouter(@NotNull ProxyMobileAccessRouter proxyMobileAccessRouter);

    /**
     * Requests for the contract Presenter receive ProxyMobileAccessPresenter.
     */
    @Binds
    @NotNull
    public abstract ProxyMobileAccessContract.Presenter bindPresenter(@NotNull ProxyMobileAccessPresenter proxyMobileAccessPresenter);
}

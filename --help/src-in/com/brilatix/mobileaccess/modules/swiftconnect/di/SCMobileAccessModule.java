package com.brilatix.mobileaccess.modules.swiftconnect.di;

import com.brilatix.mobileaccess.modules.swiftconnect.contract.SwiftConnectContract;
import com.brilatix.mobileaccess.modules.swiftconnect.presenter.SCMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.swiftconnect.router.SCMobileAccessRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Aliases SwiftConnect contract types to their concrete classes; nothing is built here.
 */
@dagger.Module
public abstract class SCMobileAccessModule {

    @Binds
    @NotNull
    public abstract SwiftConnectContract.Presenter bindPresenter(@NotNull SCMobileAccessPresenter presenter);

    @Binds
    @NotNull
    public abstract SwiftConnectContract.Router bindRouter(@NotNull SCMobileAccessRouter router);
}

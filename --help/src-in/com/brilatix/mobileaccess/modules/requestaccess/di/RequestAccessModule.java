package com.brilatix.mobileaccess.modules.requestaccess.di;

import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract;
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter;
import com.brilatix.mobileaccess.modules.requestaccess.router.RequestAccessRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds methods only alias concrete classes to contract types; they add no scope and build nothing
 * themselves.
 */
@dagger.Module
public abstract class RequestAccessModule {

    @Binds
    @NotNull
    public abstract RequestAccessContract.Presenter bindPresenter(@NotNull RequestAccessPresenter presenter);

    @Binds
    @NotNull
    public abstract RequestAccessContract.Router bindRouter(@NotNull RequestAccessRouter router);
}

package com.brilatix.orderahead.modules.ssoauth.di;

import com.brilatix.orderahead.modules.ssoauth.contract.SsoAuthContract;
import com.brilatix.orderahead.modules.ssoauth.presenter.SsoAuthPresenter;
import com.brilatix.orderahead.modules.ssoauth.router.SsoAuthRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps SSO contract interfaces to their concrete classes.
 */
@dagger.Module
public abstract class SsoAuthModule {

    /**
     * Presenter contract requests resolve to SsoAuthPresenter.
     */
    @Binds
    @NotNull
    public abstract SsoAuthContract.Presenter bindPresenter(@NotNull SsoAuthPresenter ssoAuthPresenter);

    /**
     * Router contract requests resolve to SsoAuthRouter.
     */
    @Binds
    @NotNull
    public abstract SsoAuthContract.Router bindRouter(@NotNull SsoAuthRouter router);

}

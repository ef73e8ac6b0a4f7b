package com.brilatix.modules.webview.sso.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.sso.contract.SsoWebViewContract;
import com.brilatix.modules.webview.sso.presenter.SsoWebViewPresenter;
import com.brilatix.modules.webview.sso.router.SsoWebViewRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class SsoWebViewModule {
    /**
     * Both bindings are FragmentScope, so one presenter and one router are shared within a single
     * component instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract SsoWebViewContract.Presenter bindPresenter(@NotNull SsoWebViewPresenter ssoWebViewPresenter);

    /**
     * Callers depend on the Router contract, not on SsoWebViewRouter directly.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract SsoWebViewContract.Router bindRouter(@NotNull SsoWebViewRouter ssoWebViewRouter);
}

package com.brilatix.modules.webview.combined.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract;
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter;
import com.brilatix.modules.webview.combined.router.CombinedWebViewRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes; both bindings are scoped, so each component hands
 * out one shared instance.
 */
@dagger.Module
public abstract class CombinedWebViewModule {

    /**
     * Although scoped here, the generated component builds a new presenter inside each inject
     * call.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract CombinedWebViewContract.Presenter bindPresenter(@NotNull CombinedWebViewPresenter combinedWebViewPresenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract CombinedWebViewContract.Router bindRouter(@NotNull CombinedWebViewRouter combinedWebViewRouter);

}

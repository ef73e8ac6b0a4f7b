package com.brilatix.modules.webview.payment.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract;
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter;
import com.brilatix.modules.webview.payment.router.PaymentWebViewRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the payment contract interfaces to their concrete classes inside the fragment scope.
 */
@Module
public abstract class PaymentWebViewModule {
    /**
     * Within one component, code that asks for Presenter shares a single PaymentWebViewPresenter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract PaymentWebViewContract.Presenter bindPresenter(@NotNull PaymentWebViewPresenter paymentWebViewPresenter);

    /**
     * Within one component, code that asks for Router shares a single PaymentWebViewRouter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract PaymentWebViewContract.Router bindRouter(@NotNull PaymentWebViewRouter paymentWebViewRouter);
}

package com.brilatix.modules.webview.payment.contract;

import com.brilatix.app.data.payments.entities.PaymentCardScript;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.webview.contract.BaseWebViewContract;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the View, Router and Presenter roles of the payment web view screen.
 */
public final class PaymentWebViewContract {

    public interface View extends BaseWebViewContract.View {

    }

    public interface Router extends BaseRouter {
        void openWebPage();
    }

    /**
     * Adds saving a payment card, described by a PaymentCardScript, on top of the base web view
     * presenter.
     */
    public interface Presenter extends BaseWebViewContract.Presenter {
        void savePaymentCard(@NotNull PaymentCardScript paymentCardScript);
    }
}

package com.brilatix.modules.addpayment.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.payment.PaymentEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Groups the view, presenter and router roles of the add-payment screen.
 */
public interface AddPaymentContract {

    interface View extends BaseView {
        void goToPayments();
    }

    interface Presenter extends BasePresenter {
        /**
         * The payment entity may be null, so implementations must handle a missing entity.
         */
        void addNewPayment(@Nullable PaymentEntity paymentEntity);
    }

    interface Router extends BaseRouter {

    }
}

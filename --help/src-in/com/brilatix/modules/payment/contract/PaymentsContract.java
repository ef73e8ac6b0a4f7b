package com.brilatix.modules.payment.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.payment.PaymentCardEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentsContract {
    interface View extends BaseView{

        /**
         * A null list is allowed; selectedPaymentId marks which entry is shown as chosen.
         */
        void setPayments(@Nullable List<PaymentCardEntity> payments, long selectedPaymentId);

        void onPaymentSelected(long itemId);

        void onPaymentDeleted(long itemId);

    }

    interface Router extends BaseRouter {
        /**
         * buildingId may be null, while the deeplink and building name are required.
         */
        void addNewPayment(@NotNull String deeplink, @NotNull String buildingName, @Nullable String buildingId);
    }

    /**
     * Payment methods are identified by long ids throughout, matching the view callbacks.
     */
    interface Presenter extends BasePresenter{

        void loadPayments();

        void deletePayment(long id);

        void addNewPayment();

        void setDefaultPayment(long id);
    }

}

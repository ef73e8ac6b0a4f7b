package com.brilatix.miniappsdk.modules.payment.contract;

import com.brilatix.miniappsdk.entities.PaymentEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentMethodContract {
    /**
     * The Kotlin Function1 returns Unit, so Java lambdas passed to setOnClick must return
     * Unit.INSTANCE.
     */
    interface View {
        /**
         * Null is allowed, so implementations must handle a missing list as well as an empty one.
         */
        void setPayments(@Nullable List<PaymentEntity> paymentEntities);

        void onPaymentTypeSelected(@NotNull PaymentEntity payment);

        void setOnClick(@NotNull Function1<? super PaymentEntity, Unit> onClick);
    }

    interface Presenter {
        void loadPayments();

        void onPaymentTypeSelected(@NotNull PaymentEntity payment);
    }

    interface Router {
        void finish();

        /**
         * Selection is passed to the router, presumably so it can return the choice and finish.
         */
        void onPaymentTypeSelected(@NotNull PaymentEntity payment);
    }

}

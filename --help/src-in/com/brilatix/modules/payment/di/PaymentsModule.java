package com.brilatix.modules.payment.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.payment.contract.PaymentsContract;
import com.brilatix.modules.payment.presenter.PaymentsPresenter;
import com.brilatix.modules.payment.router.PaymentsRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class PaymentsModule {
    /**
     * Binds the presenter contract to PaymentsPresenter, kept as one instance within the fragment
     * scope.
     */
    @Binds
    @FragmentScope
    @NotNull
    public abstract PaymentsContract.Presenter bindPresenter(@NotNull PaymentsPresenter paymentsPresenter);

    /**
     * Every request for the router contract gets the single scoped PaymentsRouter.
     */
    @Binds
    @FragmentScope
    @NotNull
    public abstract PaymentsContract.Router bindRouter(@NotNull PaymentsRouter paymentsRouter);

}

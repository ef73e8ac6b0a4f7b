package com.brilatix.modules.addpayment.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.addpayment.contract.AddPaymentContract;
import com.brilatix.modules.addpayment.presenter.AddPaymentPresenter;
import com.brilatix.modules.addpayment.router.AddPaymentRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes; the scope makes each binding a single instance per
 * component.
 */
@dagger.Module
public abstract class AddPaymentModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract AddPaymentContract.Presenter bindPresenter(@NotNull AddPaymentPresenter presenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract AddPaymentContract.Router bindRouter(@NotNull AddPaymentRouter router);

}

package com.brilatix.modules.companydetails.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract;
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter;
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds contract interfaces to concrete classes, each kept once per fragment-scoped component.
 */
@dagger.Module
public abstract class CompanyDetailsModule {
    @FragmentScope
    @Binds
    @NotNull
    public abstract CompanyDetailsContract.Presenter bindPresenter(@NotNull CompanyDetailsPresenter presenter);

    /**
     * This router binding is the one wrapped in DoubleCheck by the generated component.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract CompanyDetailsContract.Router bindRouter(@NotNull CompanyDetailsRouter router);
}

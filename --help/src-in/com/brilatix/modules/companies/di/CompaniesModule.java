package com.brilatix.modules.companies.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.companies.contract.CompaniesContract;
import com.brilatix.modules.companies.presenter.CompaniesPresenter;
import com.brilatix.modules.companies.router.CompaniesRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes; scoping each binding makes one graph hand out a
 * single router and presenter.
 */
@dagger.Module
public abstract class CompaniesModule {
    @FragmentScope
    @Binds
    @NotNull
    public abstract CompaniesContract.Presenter bindPresenter(@NotNull CompaniesPresenter presenter);

    /**
     * The router binding is the one shared through DoubleCheck in the generated component.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract CompaniesContract.Router bindRouter(@NotNull CompaniesRouter router);
}

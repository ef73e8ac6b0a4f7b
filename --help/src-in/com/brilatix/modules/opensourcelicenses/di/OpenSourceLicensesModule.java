package com.brilatix.modules.opensourcelicenses.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract;
import com.brilatix.modules.opensourcelicenses.presenter.OpenSourceLicensesPresenter;
import com.brilatix.modules.opensourcelicenses.router.OpenSourceLicensesRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class OpenSourceLicensesModule {

    /**
     * Scoped binds share one instance per component.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract OpenSourceLicensesContract.Presenter bindPresenter(@NotNull OpenSourceLicensesPresenter presenter);

    /**
     * The router binding is cached per component through DoubleCheck.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract OpenSourceLicensesContract.Router bindRouter(@NotNull OpenSourceLicensesRouter router);
}

package com.brilatix.livesafe.modules.reports.di;

import com.brilatix.livesafe.modules.reports.contract.ReportsContract;
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter;
import com.brilatix.livesafe.modules.reports.router.ReportsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class ReportsModule {
    @Binds
    @NotNull
    public abstract ReportsContract.Presenter bindPresenter(
            @NotNull ReportsPresenter reportsPresenter
    );

    @Binds
    @NotNull
    public abstract ReportsContract.Router bindRouter(@NotNull ReportsRouter reportsRouter);
}

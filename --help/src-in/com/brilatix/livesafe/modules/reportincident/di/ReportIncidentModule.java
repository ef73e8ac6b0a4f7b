package com.brilatix.livesafe.modules.reportincident.di;

import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract;
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter;
import com.brilatix.livesafe.modules.reportincident.router.ReportIncidentRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class ReportIncidentModule {
    @Binds
    @NotNull
    public abstract ReportIncidentContract.Presenter bindPresenter(
            @NotNull ReportIncidentPresenter reportIncidentPresenter
    );

    /**
     * Injecting ReportIncidentContract.Router yields a ReportIncidentRouter.
     */
    @Binds
    @NotNull
    public abstract ReportIncidentContract.Router bindRouter(
            @NotNull ReportIncidentRouter reportIncidentRouter
    );
}

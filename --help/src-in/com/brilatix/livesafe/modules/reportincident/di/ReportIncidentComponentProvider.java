package com.brilatix.livesafe.modules.reportincident.di;

import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by whatever owns the graph, so the fragment can get its component without knowing
 * the parent.
 */
public interface ReportIncidentComponentProvider {
    @NotNull
    ReportIncidentComponent provideReportIncidentComponent(
            @NotNull ReportIncidentFragment reportIncidentFragment
    );
}

package com.brilatix.livesafe.modules.reportincident.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory from the parent graph.
 */
public interface ReportIncidentInjectionsProvider {
    @NotNull
    ReportIncidentComponent.Factory takeReportIncidentComponent();
}

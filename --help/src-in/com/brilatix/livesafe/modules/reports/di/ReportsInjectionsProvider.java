package com.brilatix.livesafe.modules.reports.di;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the subcomponent factory from the parent graph.
 */
public interface ReportsInjectionsProvider {
    @NotNull
    ReportsComponent.Factory takeReportsComponent();
}

package com.brilatix.livesafe.modules.reports.di;

import com.brilatix.livesafe.modules.reports.view.ReportsFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets the fragment obtain its component from the hosting graph.
 */
public interface ReportsComponentProvider {
    @NotNull
    ReportsComponent provideReportsComponent(@NotNull ReportsFragment reportsFragment);
}

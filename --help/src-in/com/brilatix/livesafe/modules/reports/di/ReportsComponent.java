package com.brilatix.livesafe.modules.reports.di;

import com.brilatix.livesafe.modules.reports.view.ReportsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Per-fragment subcomponent; the fragment is bound into its own graph.
 */
@Subcomponent(modules = ReportsModule.class)
public interface ReportsComponent {
    void inject(@NotNull ReportsFragment reportsFragment);

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        ReportsComponent create(@BindsInstance @NotNull ReportsFragment reportsFragment);
    }
}

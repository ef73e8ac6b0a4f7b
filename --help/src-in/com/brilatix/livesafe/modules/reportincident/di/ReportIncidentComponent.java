package com.brilatix.livesafe.modules.reportincident.di;

import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Per-screen subcomponent. The fragment passed to the factory becomes a binding inside this graph.
 */
@Subcomponent(modules = ReportIncidentModule.class)
public interface ReportIncidentComponent {
    /**
     * Fills the fragment's injected fields; call once the component has been created.
     */
    void inject(@NotNull ReportIncidentFragment reportIncidentFragment);

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        ReportIncidentComponent create(@BindsInstance @NotNull ReportIncidentFragment reportIncidentFragment);
    }
}

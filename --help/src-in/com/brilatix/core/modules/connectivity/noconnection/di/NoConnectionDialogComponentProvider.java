package com.brilatix.core.modules.connectivity.noconnection.di;

import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by the host so the dialog can get its component without knowing the app graph.
 */
public interface NoConnectionDialogComponentProvider {
    @NotNull
    NoConnectionDialogComponent provideNoConnectionComponent(@NotNull NoConnectionDialogFragment fragment);
}

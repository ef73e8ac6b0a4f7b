package com.brilatix.core.modules.connectivity.warning.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory from a parent component so dialogs can create their own
 * component.
 */
public interface ConnectivityWarningDialogInjectionsProvider {

    @NotNull
    ConnectivityWarningDialogFragmentComponent.Factory connectivityWarningDialogComponent();
}

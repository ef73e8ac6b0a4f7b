package com.brilatix.core.modules.connectivity.warning.di;

import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by the host that can build the dialog's injection component for a given fragment
 * instance.
 */
public interface ConnectivityWarningDialogComponentProvider {

    @NotNull
    ConnectivityWarningDialogFragmentComponent provideConnectivityWarningComponent(@NotNull ConnectivityWarningDialogFragment fragment);
}

package com.brilatix.mobileaccess.modules.credentialaddeddilog.di;

import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Lets the dialog obtain its component without depending on the graph that builds it.
 */
public interface CredentialAddedComponentProvider {

    @NotNull
    CredentialAddedComponent provideCredentialAddedComponent(@NotNull CredentialAddedDialog fragment);
}

package com.brilatix.mobileaccess.modules.credentialaddeddilog.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the component factory to a host graph.
 */
public interface CredentialAddedInjectionsProvider {

    @NotNull
    CredentialAddedComponent.Factory credentialAddedComponent();
}

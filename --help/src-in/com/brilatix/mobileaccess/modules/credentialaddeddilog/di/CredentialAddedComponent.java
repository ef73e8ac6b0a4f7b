package com.brilatix.mobileaccess.modules.credentialaddeddilog.di;

import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent for one credential-added dialog; the dialog instance is bound at creation time.
 */
@Subcomponent(modules = CredentialAddedModule.class)
public interface CredentialAddedComponent {

    @Subcomponent.Factory
    interface Factory {

        /**
         * The bound dialog becomes the CredentialAddedDialog dependency of the router.
         */
        @NotNull
        CredentialAddedComponent create(@BindsInstance @NotNull CredentialAddedDialog fragment);
    }

    /**
     * Fills the dialog's injected members from this component's graph.
     */
    void inject(@NotNull CredentialAddedDialog fragment);
}

package com.brilatix.mobileaccess.modules.credentialaddeddilog.di;

import com.brilatix.mobileaccess.modules.credentialaddeddilog.contract.CredentialAddedContract;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter.CredentialAddedPresenter;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.router.CredentialAddedRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the dialog contract interfaces to their implementations; unscoped, so each injection gets
 * a new instance.
 */
@dagger.Module
public abstract class CredentialAddedModule {

    /**
     * Consumers asking for the contract presenter receive a CredentialAddedPresenter.
     */
    @Binds
    @NotNull
    public abstract CredentialAddedContract.Presenter bindPresenter(@NotNull CredentialAddedPresenter presenter);

    /**
     * Consumers asking for the contract router receive a CredentialAddedRouter.
     */
    @Binds
    @NotNull
    public abstract CredentialAddedContract.Router bindRouter(@NotNull CredentialAddedRouter router);
}

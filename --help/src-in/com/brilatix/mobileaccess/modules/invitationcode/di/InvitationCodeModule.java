package com.brilatix.mobileaccess.modules.invitationcode.di;

import com.brilatix.mobileaccess.modules.invitationcode.contract.InvitationCodeContract;
import com.brilatix.mobileaccess.modules.invitationcode.presenter.InvitationCodePresenter;
import com.brilatix.mobileaccess.modules.invitationcode.router.InvitationCodeRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds contract interfaces to concrete classes so callers depend only on the contract.
 */
@dagger.Module
public abstract class InvitationCodeModule {
    /**
     * Requests for the contract Router resolve to InvitationCodeRouter.
     */
    @Binds
    @NotNull
    public abstract InvitationCodeContract.Router bindRouter(@NotNull InvitationCodeRouter router);

    /**
     * Requests for the contract Presenter resolve to InvitationCodePresenter.
     */
    @Binds
    @NotNull
    public abstract InvitationCodeContract.Presenter bindPresenter(@NotNull InvitationCodePresenter presenter);
}

package com.brilatix.mobileaccess.modules.invitationcode.di;

import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a host hand out the subcomponent for a given fragment.
 */
public interface InvitationCodeComponentProvider {
    @NotNull
    InvitationCodeComponent provideInvitationCodeComponent(@NotNull InvitationCodeFragment invitationFragment);
}

package com.brilatix.mobileaccess.modules.invitationcode.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory from a parent component.
 */
public interface InvitationCodeInjectionsProvider {
    @NotNull
    InvitationCodeComponent.Factory invitationCodeComponent();
}

package com.brilatix.mobileaccess.modules.invitationcode.di;

import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * One subcomponent per fragment instance; the bound fragment is available to anything in the
 * module.
 */
@Subcomponent(modules = InvitationCodeModule.class)
public interface InvitationCodeComponent {
    void inject(@NotNull InvitationCodeFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment passed here becomes injectable, for example into the router factory.
         */
        @NotNull
        InvitationCodeComponent create(@BindsInstance @NotNull InvitationCodeFragment fragment);
    }
}

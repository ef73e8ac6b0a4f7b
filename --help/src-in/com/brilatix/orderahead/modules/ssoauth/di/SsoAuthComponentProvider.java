package com.brilatix.orderahead.modules.ssoauth.di;

import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets the SSO fragment obtain its component without knowing the parent graph.
 */
public interface SsoAuthComponentProvider {
    @NotNull
    SsoAuthComponent provideSsoAuthComponent(@NotNull SsoAuthFragment ssoAuthFragment);
}

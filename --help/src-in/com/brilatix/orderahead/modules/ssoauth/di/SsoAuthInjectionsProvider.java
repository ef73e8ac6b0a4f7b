package com.brilatix.orderahead.modules.ssoauth.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the factory so a parent component can create SSO subcomponents.
 */
public interface SsoAuthInjectionsProvider {
    @NotNull
    SsoAuthComponent.Factory takeSsoAuthComponent();
}

package com.brilatix.app.data.sso.di;

import com.brilatix.services.SsoRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes SsoRepository to components that depend on this provider instead of on the SSO module
 * directly.
 */
public interface SsoInjectionsProvider {
   @NotNull
   SsoRepository ssoRepository();
}

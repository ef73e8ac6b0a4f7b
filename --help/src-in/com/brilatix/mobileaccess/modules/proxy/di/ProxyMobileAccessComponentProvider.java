package com.brilatix.mobileaccess.modules.proxy.di;

import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a ready ProxyMobileAccessComponent for the given fragment.
 */
public interface ProxyMobileAccessComponentProvider {
    @NotNull
    ProxyMobileAccessComponent provideProxyMobileAccessComponent(@NotNull ProxyMobileAccessFragment fragment);
}

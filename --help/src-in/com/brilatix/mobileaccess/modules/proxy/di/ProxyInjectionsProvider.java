package com.brilatix.mobileaccess.modules.proxy.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the factory that builds the proxy screen's subcomponent.
 */
public interface ProxyInjectionsProvider {
    @NotNull
    ProxyMobileAccessComponent.Factory proxyComponent();
}

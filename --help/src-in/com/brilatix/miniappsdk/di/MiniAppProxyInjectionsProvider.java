package com.brilatix.miniappsdk.di;

import com.brilatix.miniappsdk.MiniAppProxyManager;

import org.jetbrains.annotations.NotNull;

/**
 * Entry point that exposes the MiniAppProxyManager instance; implementations must never return
 * null.
 */
public interface MiniAppProxyInjectionsProvider {

    @NotNull
    MiniAppProxyManager miniAppProxyManager();
}

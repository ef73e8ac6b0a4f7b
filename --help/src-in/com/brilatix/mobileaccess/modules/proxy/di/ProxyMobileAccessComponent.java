package com.brilatix.mobileaccess.modules.proxy.di;

import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

@Subcomponent(modules = ProxyMobileAccessModule.class)
public interface ProxyMobileAccessComponent {

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        ProxyMobileAccessComponent create(@BindsInstance @NotNull ProxyMobileAccessFragment proxyMobileAccessFragment);
    }

    /**
     * Fills the fragment's injected fields from this subcomponent's graph.
     */
    void inject(@NotNull ProxyMobileAccessFragment proxyMobileAccessFragment);
}

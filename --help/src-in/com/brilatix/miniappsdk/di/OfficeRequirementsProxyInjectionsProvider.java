package com.brilatix.miniappsdk.di;

import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;

import org.jetbrains.annotations.NotNull;

/**
 *  {@link OfficeRequirementsProxyInjectionsProvider} is the entry point to access {@link OfficeRequirementsProxyManager}.
 * <p>
 * This provider interface exposes the {@link OfficeRequirementsProxyManager} instance.
 *
 */
public interface OfficeRequirementsProxyInjectionsProvider {

    /**
     * Must not return null, per the NotNull contract.
     */
    @NotNull
    OfficeRequirementsProxyManager officeRequirementsProxyManager();
}

package com.brilatix.core.di;

import org.jetbrains.annotations.NotNull;

/**
 * Module flags and values that let a host app switch core screens to custom behaviour.
 */
public interface DefaultModuleCustomizationsProvider {
    boolean getHasCustomSignup();
    boolean getHasCustomToS();
    @NotNull
    String getSalesforceUrl();
    boolean getUseSalesforce();
    boolean getHasCustomShowLiveSafeSecondary();
    boolean getHasCustomSplash();
    /**
     * Splash delay as a long; the unit is set by whoever implements this.
     */
    long getGetSplashDelay();
    @NotNull
    String getGetCustomSplashGifUrl();
    @NotNull
    String getGetSupportEmail();
    boolean getHasCustomDataRequest();
    boolean getHasCustomZendeskEmail();
}

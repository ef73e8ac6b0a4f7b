package com.brilatix.mobileaccess.modules.dallanex.register.presenter;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the preference key name for the Dallanex onboarding flag; readers and writers must use this
 * exact string.
 */
public final class DallanexRegisterPresenterKt {
    @NotNull
    public static final String DALLANEX_ONBOARDING_COMPLETED = "DallanexOnboardingCompleted";
}

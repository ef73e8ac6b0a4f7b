package com.brilatix.mobileaccess.data.macmanager.openpath;

import org.jetbrains.annotations.NotNull;

public final class OpenpathControllerKt {
    /**
     * Entry type string used by the Openpath controller.
     */
    @NotNull
    public static final String ENTRY_TYPE = "entry";
}

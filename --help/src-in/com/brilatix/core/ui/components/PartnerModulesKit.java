package com.brilatix.core.ui.components;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide registry of partner modules.
 */
public final class PartnerModulesKit {
    @NotNull
    public static final PartnerModulesKit INSTANCE = new PartnerModulesKit();
    /**
     * The list is a mutable, unsynchronized static ArrayList that is shared by all callers.
     * Registration and reads should happen on one thread.
     */
    @NotNull
    public static final List<PartnerModuleInfo> modules = new ArrayList<>();

    /**
     * Returns the live list itself, not a copy. Changes made by a caller are seen everywhere.
     */
    @NotNull
    public final List<PartnerModuleInfo> getModules() {
        return modules;
    }
}

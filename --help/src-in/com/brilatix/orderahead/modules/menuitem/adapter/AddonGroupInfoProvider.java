package com.brilatix.orderahead.modules.menuitem.adapter;

import org.jetbrains.annotations.Nullable;

/**
 * Lets single and multi check groups report selection limits through one type; either value may be
 * null.
 */
public interface AddonGroupInfoProvider {

    @Nullable
    Integer getMaxSelectionsCount();

    @Nullable
    Integer getMinSelectionsCount();

}

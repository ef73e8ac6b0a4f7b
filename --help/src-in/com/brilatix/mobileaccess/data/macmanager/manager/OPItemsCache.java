package com.brilatix.mobileaccess.data.macmanager.manager;

import com.brilatix.mobileaccess.data.mobileaccess.entities.OPCacheItemList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cache of items with a state marker alongside them.
 */
public interface OPItemsCache {
    boolean isCardsSaved();
    @Nullable String getState();
    /**
     * The state is required but the list may be null, so a state can be saved without any entries.
     */
    void saveItems(@NotNull String state, @Nullable OPCacheItemList cache);
    @NotNull
    OPCacheItemList loadItems();
    @NotNull
    OPCacheItemList getEntries();
}

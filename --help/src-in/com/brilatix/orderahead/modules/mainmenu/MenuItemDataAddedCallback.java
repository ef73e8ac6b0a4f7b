package com.brilatix.orderahead.modules.mainmenu;

import com.brilatix.orderahead.entities.menuitem.AddonEntity;
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Called when a menu item is added; every argument may be null, so implementers must check each
 * one.
 */
public interface MenuItemDataAddedCallback {
    void onMenuItemDataAdded(@Nullable MenuItemEntity menuItem, @Nullable Integer quantity, @Nullable List<AddonEntity> addons, @Nullable String comment, @Nullable String upsellName, @Nullable String upsellPrice);
}

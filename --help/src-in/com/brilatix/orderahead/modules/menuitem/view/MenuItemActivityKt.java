package com.brilatix.orderahead.modules.menuitem.view;

import org.jetbrains.annotations.NotNull;

/**
 * Keys for passing menu item data between screens; renaming a value breaks any reader using the
 * old string.
 */
public final class MenuItemActivityKt {
   @NotNull
   public static final String ITEM_ID = "item_id";
   @NotNull
   public static final String CATEGORY_ID = "category_id";
   @NotNull
   public static final String VENDOR = "vendor";
   @NotNull
   public static final String MENU_ITEM = "menu_item";
   @NotNull
   public static final String MENU_ITEM_QUANTITY = "menu_item_quantity";
   @NotNull
   public static final String MENU_ITEM_ADDONS = "menu_item_addons";
}

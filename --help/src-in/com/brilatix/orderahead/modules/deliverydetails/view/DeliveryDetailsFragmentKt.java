package com.brilatix.orderahead.modules.deliverydetails.view;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the file-level constant from the fragment's source file.
 */
public final class DeliveryDetailsFragmentKt {
   /**
    * Key under which the chosen address is stored, so writer and reader must use this same string.
    */
   @NotNull
   public static final String SELECTED_ADDRESS = "selected_address";
}

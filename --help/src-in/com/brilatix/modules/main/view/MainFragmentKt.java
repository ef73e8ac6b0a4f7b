package com.brilatix.modules.main.view;

import org.jetbrains.annotations.NotNull;

/**
 * Shared string keys; renaming one breaks any sender and receiver that match on the old text.
 */
public final class MainFragmentKt {
   @NotNull
   public static final String OPEN_SECONDARY_CONTENT = "open_secondary_content";
   @NotNull
   public static final String UPDATE_CACHED_DATA = "update_cached_data";
}

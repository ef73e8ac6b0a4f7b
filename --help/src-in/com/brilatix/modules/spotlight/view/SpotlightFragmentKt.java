package com.brilatix.modules.spotlight.view;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the string key "title" used for the spotlight title.
 */
public final class SpotlightFragmentKt {
   @NotNull
   public static final String SPOTLIGHT_TITLE = "title";
}

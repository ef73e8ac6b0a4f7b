package com.brilatix.miniappsdk.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Shared string constants for the mini app SDK.
 */
public final class ConstantsKt {
   /**
    * Charset name used where an encoding is given by name.
    */
   @NotNull
   public static final String UTF8 = "UTF-8";
}

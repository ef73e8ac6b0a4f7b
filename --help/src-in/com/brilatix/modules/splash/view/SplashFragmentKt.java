package com.brilatix.modules.splash.view;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the asset file names the splash screen uses for its default background and logo.
 */
public final class SplashFragmentKt {
   @NotNull
   public static final String BACKGROUND_IMAGE_FILE_NAME = "default_app_background.png";
   @NotNull
   public static final String LOGO_IMAGE_FILE_NAME = "default_app_logo.png";
}

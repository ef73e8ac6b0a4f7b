package com.brilatix.core.services;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves a string key to an icon. It returns null when the key has no match, so the caller picks
 * the default.
 */
public interface GecinaIconsProvider {

    /**
     * The boxed Integer exists so that null can stand for "no icon"; callers must check it before
     * unboxing.
     */
    @Nullable
    Integer getIcon(@NotNull String input);
}

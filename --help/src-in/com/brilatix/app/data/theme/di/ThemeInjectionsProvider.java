package com.brilatix.app.data.theme.di;

import com.brilatix.services.ThemeRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the theme repository so callers can obtain it without building its dependency graph
 * themselves.
 */
public interface ThemeInjectionsProvider {

    @NotNull
    ThemeRepository themeRepository();
}

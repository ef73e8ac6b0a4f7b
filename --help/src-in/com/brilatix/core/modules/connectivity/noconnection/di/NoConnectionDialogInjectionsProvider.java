package com.brilatix.core.modules.connectivity.noconnection.di;

import org.jetbrains.annotations.NotNull;

public interface NoConnectionDialogInjectionsProvider {
    /**
     * Hands out the factory; each fragment then builds its own component with create.
     */
    @NotNull
    NoConnectionDialogComponent.Factory noConnectionDialogComponent();
}

package com.renviren.di;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the factory; each fragment then builds its own component with create.
 */
public interface GenericaInjectionsProvider {
    @NotNull
    GenericaComponent.Factory genericaComponent();
}

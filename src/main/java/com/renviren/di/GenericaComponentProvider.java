package com.renviren.di;

import com.renviren.view.GenericaFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by the application; GenericaFragment casts the application context to it.
 */
public interface GenericaComponentProvider {
    @NotNull
    GenericaComponent provideGenericaComponent(@NotNull GenericaFragment fragment);
}

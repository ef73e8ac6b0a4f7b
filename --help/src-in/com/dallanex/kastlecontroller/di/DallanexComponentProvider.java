package com.dallanex.kastlecontroller.di;

import com.dallanex.kastlecontroller.DallanexActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Lets the activity obtain its component without knowing the parent graph.
 */
public interface DallanexComponentProvider {
   @NotNull
   DallanexComponent provideDallanexComponent(@NotNull DallanexActivity activity);
}

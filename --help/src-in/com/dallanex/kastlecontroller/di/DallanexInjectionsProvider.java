package com.dallanex.kastlecontroller.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the subcomponent factory from the parent graph.
 */
public interface DallanexInjectionsProvider {
   @NotNull
   DallanexComponent.Factory dallanexComponent();
}

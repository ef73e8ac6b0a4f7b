package com.brilatix.livesafe.modules.action.di;

import org.jetbrains.annotations.NotNull;

public interface TakeActionInjectionsProvider {

    /**
     * Exposes the factory so a parent graph can create this subcomponent.
     */
    @NotNull
    TakeActionComponent.Factory takeActionComponent();

}

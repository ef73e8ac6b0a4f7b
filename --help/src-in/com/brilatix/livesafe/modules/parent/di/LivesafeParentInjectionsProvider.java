package com.brilatix.livesafe.modules.parent.di;

import org.jetbrains.annotations.NotNull;

public interface LivesafeParentInjectionsProvider {

    /**
     * Gives callers the factory for building the parent subcomponent.
     */
    @NotNull
    LivesafeParentComponent.Factory livesafeParentComponent();

}

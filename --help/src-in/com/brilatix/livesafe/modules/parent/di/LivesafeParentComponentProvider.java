package com.brilatix.livesafe.modules.parent.di;

import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;

import org.jetbrains.annotations.NotNull;

public interface LivesafeParentComponentProvider {

    /**
     * Creates the parent subcomponent for a fragment; the result must be non-null.
     */
    @NotNull
    LivesafeParentComponent provideLivesafeParentComponent(@NotNull LivesafeParentFragment livesafeParentFragment);

}

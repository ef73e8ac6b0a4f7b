package com.brilatix.livesafe.modules.action.di;

import com.brilatix.livesafe.modules.action.view.TakeActionFragment;

import org.jetbrains.annotations.NotNull;

public interface TakeActionComponentProvider {

    /**
     * Builds the subcomponent for the given fragment; callers need a non-null result.
     */
    @NotNull
    TakeActionComponent provideTakeActionComponent(@NotNull TakeActionFragment callsNowFragment);

}

package com.brilatix.livesafe.modules.action.di;

import com.brilatix.livesafe.modules.action.view.TakeActionFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

@Subcomponent(
        modules = {
                TakeActionModule.class
        }
)
public interface TakeActionComponent {

    // Fills the fragment's injected fields from this subcomponent's graph.
    void inject(@NotNull TakeActionFragment callsNowFragment);

    @Subcomponent.Factory
    interface Factory {

        /**
         * The fragment passed here is bound as an instance, so anything in the graph may request
         * it.
         */
        @NotNull
        TakeActionComponent create(@BindsInstance @NotNull TakeActionFragment callsNowFragment);

    }

}

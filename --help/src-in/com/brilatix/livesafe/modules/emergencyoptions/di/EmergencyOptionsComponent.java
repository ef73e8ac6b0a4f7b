package com.brilatix.livesafe.modules.emergencyoptions.di;

import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

@Subcomponent(
        modules = EmergencyOptionsModule.class
)
public interface EmergencyOptionsComponent {

    /**
     * Injects the fragment's fields; it must be called before those fields are used.
     */
    void inject(@NotNull EmergencyOptionsFragment emergencyOptionsFragment);

    @Subcomponent.Factory
    interface Factory {

        /**
         * The fragment supplied here becomes a binding in this graph, available to the presenter
         * or router if they ask for it.
         */
        @NotNull
        EmergencyOptionsComponent create(@BindsInstance @NotNull EmergencyOptionsFragment emergencyOptionsFragment);

    }

}

package com.brilatix.mobileaccess.modules._switch.di;

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent scoped to one switch fragment; the fragment is bound at creation, so each fragment
 * instance needs its own component.
 */
@Subcomponent(modules = {MobileAccessSwitchModule.class})
public interface MobileAccessSwitchComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment becomes injectable, which lets the router receive it as a constructor
         * argument.
         */
        @NotNull MobileAccessSwitchComponent create(@BindsInstance @NotNull MobileAccessSwitchFragment fragment);
    }

    // Fills the fragment's injected fields; call before they are read.
    void inject(@NotNull MobileAccessSwitchFragment fragment);
}

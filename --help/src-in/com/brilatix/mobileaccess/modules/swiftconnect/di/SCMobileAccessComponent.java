package com.brilatix.mobileaccess.modules.swiftconnect.di;

import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent reusing parent bindings; only the landing fragment is added.
 */
@Subcomponent(modules = {SCMobileAccessModule.class})
public interface SCMobileAccessComponent {

    void inject(@NotNull SwiftConnectLandFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        SCMobileAccessComponent create(@BindsInstance @NotNull SwiftConnectLandFragment fragment);
    }
}

package com.brilatix.modules.communityforumpost.details.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Component for the post details fragment, one per fragment. Requires the app component and the
 * fragment itself.
 */
@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = {CommunityForumPostModule.class})
public interface CommunityForumPostComponent {

    void inject(@NotNull CommunityForumPostFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance so that the router can be constructed with it.
         */
        @NotNull
        CommunityForumPostComponent create(@NotNull AppComponent appComponent,
                                           @BindsInstance @NotNull CommunityForumPostFragment fragment);
    }
}

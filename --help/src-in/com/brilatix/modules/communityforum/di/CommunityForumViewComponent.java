package com.brilatix.modules.communityforum.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforum.view.CommunityForumFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance serves one CommunityForumFragment and takes shared services from AppComponent.
 */
@FragmentScope
@Component(modules = CommunityForumViewModule.class, dependencies = {AppComponent.class})
public interface CommunityForumViewComponent {
    void inject(@NotNull final CommunityForumFragment communityForumFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        CommunityForumViewComponent create(@NotNull final AppComponent appComponent, @BindsInstance @NotNull CommunityForumFragment communityForumFragment);
    }
}

package com.brilatix.modules.communityforumpost.comments.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * One component instance per fragment; repositories and listeners come from AppComponent, while
 * router and presenter bindings live at fragment scope.
 */
@FragmentScope
@Component (
        dependencies = AppComponent.class,
        modules = CommunityForumPostCommentsModule.class
)
public interface CommunityForumPostCommentsComponent {
    void inject(@NotNull CommunityForumPostCommentsFragment communityForumPostCommentsFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        CommunityForumPostCommentsComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull CommunityForumPostCommentsFragment communityForumPostCommentsFragment);
    }
}

package com.brilatix.modules.communityforumpost.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * One component instance serves one fragment; the fragment is bound as an instance and the rest
 * comes from the app-level component.
 */
@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = {CommunityForumCreatePostModule.class})
public interface CommunityForumCreatePostComponent {

    void inject(@NotNull CommunityForumCreatePostFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * Both arguments are required; the fragment becomes injectable inside this graph, so the
         * router can receive it.
         */
        @NotNull
        CommunityForumCreatePostComponent create(@NotNull AppComponent appComponent,
                                                 @BindsInstance @NotNull CommunityForumCreatePostFragment fragment);
    }
}

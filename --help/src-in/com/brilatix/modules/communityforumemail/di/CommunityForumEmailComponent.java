package com.brilatix.modules.communityforumemail.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * The fragment is bound as an instance at creation, so anything in this component asking for
 * CommunityForumEmailFragment gets that exact object.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommunityForumEmailModule.class)
public interface CommunityForumEmailComponent {

    void inject(@NotNull CommunityForumEmailFragment fragment);

    @Component.Factory
    interface Factory {
        /**
         * Both arguments are required; the generated factory rejects null for either.
         */
        @NotNull
        CommunityForumEmailComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull CommunityForumEmailFragment fragment);
    }
}

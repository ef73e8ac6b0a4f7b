package com.brilatix.modules.communityforumpost.profile.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommunityForumPostProfileModule.class)
public interface CommunityForumPostProfileComponent {

    /**
     * Injects fields the fragment inherits from BaseFragment, including its presenter.
     */
    void inject(@NotNull CommunityForumPostProfileFragment feedFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        CommunityForumPostProfileComponent create(@NotNull AppComponent appComponent,
                                                  @BindsInstance @NotNull CommunityForumPostProfileFragment fragment);
    }


}

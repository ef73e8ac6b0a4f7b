package com.brilatix.modules.articleview.universal.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Depends on AppComponent for repositories and UI services, and is built once per fragment through
 * Factory.
 */
@Component(
        dependencies = AppComponent.class,
        modules = {
                UniversalArticleViewModule.class
        }
)
@FragmentScope
public interface UniversalArticleViewComponent {

    // Fills the fragment's presenter and base fragment fields; call this after create.
    void inject(@NotNull UniversalArticleViewFragment articleViewFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        UniversalArticleViewComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull UniversalArticleViewFragment fragment);
    }
}

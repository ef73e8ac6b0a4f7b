package com.brilatix.modules.articleview.typed.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.articleview.typed.view.ArticleViewFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Depends on AppComponent for app-wide services and is scoped per fragment, so FragmentScope
 * bindings live as long as this component.
 */
@Component(modules = ArticleViewModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface ArticleViewComponent {
    void inject(@NotNull ArticleViewFragment articleViewFragment);

    @Component.Factory
    public interface Factory {
        @NotNull
        ArticleViewComponent create(@NotNull AppComponent component, @BindsInstance @NotNull ArticleViewFragment fragment);
    }
}

package com.brilatix.modules.webview.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.sso.view.SsoWebViewFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * App-wide dependencies come from AppComponent; this component adds only fragment-scoped bindings.
 */
@Component(
    dependencies = AppComponent.class,
    modules = SsoWebViewModule.class
)
@FragmentScope
public interface SsoWebViewComponent {
    @Component.Factory
    public interface Factory {
        @NotNull
        SsoWebViewComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull SsoWebViewFragment fragment);
    }

    void inject(@NotNull SsoWebViewFragment fragment);
}

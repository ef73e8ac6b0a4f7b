package com.brilatix.modules.webview.combined.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped, so scoped bindings live as long as this component instance, one per fragment it
 * is created for.
 */
@FragmentScope
@Component(
    dependencies = {
        AppComponent.class
    },
    modules = {
        CombinedWebViewModule.class
    }
)

public interface CombinedWebViewComponent {

    void inject(@NotNull CombinedWebViewFragment view);

    @Component.Factory
    interface Factory {

        /**
         * The fragment is bound as an instance, letting the router and presenter receive the exact
         * fragment being shown.
         */
        @NotNull
        CombinedWebViewComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull CombinedWebViewFragment view
        );

    }
}

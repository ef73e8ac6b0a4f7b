package com.brilatix.modules.webview.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component that depends on AppComponent for shared app-wide objects.
 */
@FragmentScope
@Component(
    dependencies = {
            AppComponent.class
    },
    modules = {
            PaymentWebViewModule.class
    }
)
public interface PaymentWebViewComponent {
    // Fills the fragment's injected fields; call it before the fragment uses its presenter.
    void inject(@NotNull PaymentWebViewFragment paymentWebViewFragment);

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so bindings in this component can receive it.
         */
        @NotNull
        PaymentWebViewComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull PaymentWebViewFragment fragment);
    }

}

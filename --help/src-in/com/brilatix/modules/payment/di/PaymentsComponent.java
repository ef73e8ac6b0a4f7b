package com.brilatix.modules.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.payment.view.PaymentsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * The graph lives only as long as one fragment, with application-wide services coming from
 * AppComponent.
 */
@FragmentScope
@Component(
    dependencies = {AppComponent.class},
    modules = {PaymentsModule.class}
)
public interface PaymentsComponent {
    void inject(@NotNull PaymentsFragment paymentsFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        PaymentsComponent create(
                @NotNull AppComponent appComponent,
                @BindsInstance @NotNull PaymentsFragment fragment
        );
    }
}

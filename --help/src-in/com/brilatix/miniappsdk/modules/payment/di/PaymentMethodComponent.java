package com.brilatix.miniappsdk.modules.payment.di;

import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to a single PaymentMethodFragment, which is bound as an instance when the component is
 * created.
 */
@Subcomponent(modules = {
        PaymentMethodModule.class
})
public interface PaymentMethodComponent {

    void inject(@NotNull PaymentMethodFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        PaymentMethodComponent create(@BindsInstance @NotNull PaymentMethodFragment fragment);
    }

}

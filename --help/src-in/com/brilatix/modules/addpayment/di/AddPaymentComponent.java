package com.brilatix.modules.addpayment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.addpayment.view.AddPaymentFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * One instance per fragment; scoped bindings live as long as this component.
 */
@FragmentScope
@Component(
        dependencies = {AppComponent.class},
        modules = {AddPaymentModule.class}
)
public interface AddPaymentComponent {

    // Fills the fragment's injected fields; the fragment must already exist when this is called.
    void inject(@NotNull AddPaymentFragment addPaymentFragment);

    @Component.Factory
    interface Factory {
        @NotNull
        AddPaymentComponent create(@NotNull AppComponent appComponent,
                                 @BindsInstance @NotNull AddPaymentFragment addPaymentFragment);
    }
}

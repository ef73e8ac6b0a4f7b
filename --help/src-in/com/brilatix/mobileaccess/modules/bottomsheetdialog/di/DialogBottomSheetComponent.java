package com.brilatix.mobileaccess.modules.bottomsheetdialog.di;

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * One component per confirmation dialog instance, because the dialog itself is bound when the
 * component is created.
 */
@Subcomponent(modules = {DialogBottomSheetModule.class})
public interface DialogBottomSheetComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Binding the dialog lets DialogBottomSheetRouter receive it through its constructor.
         */
        @NotNull DialogBottomSheetComponent create(@BindsInstance @NotNull ConfirmationBottomSheetDialog dialog);
    }

    // Sets the dialog's injected fields, fonts and colors providers.
    void inject(@NotNull ConfirmationBottomSheetDialog dialog);
}

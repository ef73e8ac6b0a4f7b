package com.brilatix.mobileaccess.modules.bottomsheetdialog.di;

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by a parent holder so the dialog can request its component.
 */
public interface DialogBottomSheetComponentProvider {
    @NotNull DialogBottomSheetComponent provideDialogBottomSheetComponent(@NotNull ConfirmationBottomSheetDialog dialog);
}

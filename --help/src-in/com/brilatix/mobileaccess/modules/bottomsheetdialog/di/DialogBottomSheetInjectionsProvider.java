package com.brilatix.mobileaccess.modules.bottomsheetdialog.di;

import org.jetbrains.annotations.NotNull;

public interface DialogBottomSheetInjectionsProvider {

    /**
     * Gives access to the subcomponent factory from the parent graph.
     */
    @NotNull DialogBottomSheetComponent.Factory dialogBottomSheetComponent();
}

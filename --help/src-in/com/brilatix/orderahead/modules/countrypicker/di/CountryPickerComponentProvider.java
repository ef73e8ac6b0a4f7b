package com.brilatix.orderahead.modules.countrypicker.di;

import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet;

import org.jetbrains.annotations.NotNull;

public interface CountryPickerComponentProvider {
    /**
     * Host hook the bottom sheet uses to obtain its component.
     */
    @NotNull CountryPickerComponent provideCountryPickerComponent(@NotNull final CountryPickerBottomSheet fragment);
}

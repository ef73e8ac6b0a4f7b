package com.brilatix.orderahead.modules.countrypicker.di;

import org.jetbrains.annotations.NotNull;

public interface CountryPickerInjectionsProvider {
    /**
     * Returns the host's factory for this subcomponent.
     */
    @NotNull CountryPickerComponent.Factory takeCountryPickerComponent();
}

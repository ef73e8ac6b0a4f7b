package com.brilatix.orderahead.modules.countrypicker.di;

import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Child graph built per bottom sheet instance.
 */
@Subcomponent(modules = CountryPickerModule.class)
public interface CountryPickerComponent {
    @Subcomponent.Factory
    interface Factory {
        @NotNull
        CountryPickerComponent create(@BindsInstance @NotNull final CountryPickerBottomSheet fragment);
    }

    void inject(@NotNull final CountryPickerBottomSheet fragment);
}

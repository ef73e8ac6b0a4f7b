package com.brilatix.orderahead.modules.countrypicker.di;

import com.brilatix.orderahead.modules.countrypicker.contract.CountryPickerContract;
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds only the presenter; the picker has no router binding here.
 */
@dagger.Module
public abstract class CountryPickerModule {
    @Binds
    @NotNull
    public abstract CountryPickerContract.Presenter bindPresenter(@NotNull final CountryPickerPresenter presenter);
}

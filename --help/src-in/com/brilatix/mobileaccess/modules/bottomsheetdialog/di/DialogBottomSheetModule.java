package com.brilatix.mobileaccess.modules.bottomsheetdialog.di;

import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter.DialogBottomSheetPresenter;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.router.DialogBottomSheetRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Binds contract interfaces to concrete router and presenter so consumers depend only on the
 * contract.
 */
@Module
public abstract class DialogBottomSheetModule {

    /**
     * Contract router requests resolve to DialogBottomSheetRouter, which needs the bound dialog.
     */
    @Binds
    @NotNull
    public abstract DialogBottomSheetContract.Router bindRouter(@NotNull DialogBottomSheetRouter router);

    /**
     * Contract presenter requests resolve to DialogBottomSheetPresenter.
     */
    @Binds
    @NotNull
    public abstract DialogBottomSheetContract.Presenter bindPresenter(@NotNull DialogBottomSheetPresenter presenter);

}

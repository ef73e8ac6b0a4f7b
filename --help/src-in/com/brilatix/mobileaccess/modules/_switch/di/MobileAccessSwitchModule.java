package com.brilatix.mobileaccess.modules._switch.di;

import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract;
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter;
import com.brilatix.mobileaccess.modules._switch.router.MobileAccessSwitchRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes, so consumers depend only on the contract types.
 */
@Module
public abstract class MobileAccessSwitchModule {

    /**
     * Every request for the contract router yields a MobileAccessSwitchRouter built with the bound
     * fragment.
     */
    @Binds
    @NotNull
    public abstract MobileAccessSwitchContract.Router bindRouter(@NotNull MobileAccessSwitchRouter router);

    /**
     * Contract presenter requests resolve to MobileAccessSwitchPresenter.
     */
    @Binds
    @NotNull
    public abstract MobileAccessSwitchContract.Presenter bindPresenter(@NotNull MobileAccessSwitchPresenter presenter);

}

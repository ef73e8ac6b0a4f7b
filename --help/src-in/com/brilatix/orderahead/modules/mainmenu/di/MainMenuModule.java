package com.brilatix.orderahead.modules.mainmenu.di;

import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract;
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter;
import com.brilatix.orderahead.modules.mainmenu.router.MainMenuRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class MainMenuModule {

    /**
     * Injection of the contract Presenter yields a MainMenuPresenter.
     */
    @Binds
    @NotNull
    public abstract MainMenuContract.Presenter bindPresenter(@NotNull MainMenuPresenter presenter);

    /**
     * Injection of the contract Router yields a MainMenuRouter.
     */
    @Binds
    @NotNull
    public abstract MainMenuContract.Router bindRouter(@NotNull MainMenuRouter router);
}

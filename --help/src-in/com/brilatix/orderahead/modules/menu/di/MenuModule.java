package com.brilatix.orderahead.modules.menu.di;

import com.brilatix.orderahead.modules.menu.contract.MenuContract;
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter;
import com.brilatix.orderahead.modules.menu.router.MenuRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes; changing a bound type here changes what every
 * injected Presenter or Router becomes.
 */
@dagger.Module
public abstract class MenuModule {

    @Binds
    @NotNull
    public abstract MenuContract.Presenter bindPresenter(@NotNull final MenuPresenter presenter);

    @Binds
    @NotNull
    public abstract MenuContract.Router bindRouter(@NotNull final MenuRouter router);
}

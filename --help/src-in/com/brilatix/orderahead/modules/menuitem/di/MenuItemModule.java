package com.brilatix.orderahead.modules.menuitem.di;

import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract;
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter;
import com.brilatix.orderahead.modules.menuitem.router.MenuItemRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Maps contract interfaces to concrete classes; swapping an implementation only needs a change
 * here.
 */
@Module
public abstract class MenuItemModule {

    @NotNull
    @Binds
    public abstract MenuItemContract.Presenter bindPresenter(@NotNull MenuItemPresenter customizeItemPresenter);

    @NotNull
    @Binds
    public abstract MenuItemContract.Router bindRouter(@NotNull MenuItemRouter customizeItemRouter);
}

package com.brilatix.orderahead.modules.parent.di;

import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract;
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter;
import com.brilatix.orderahead.modules.parent.router.OrderAheadParentRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the parent contract interfaces to their concrete presenter and router classes.
 */
@Module
public abstract class OrderAheadParentModule {

    @NotNull
    @Binds
    public abstract OrderAheadParentContract.Presenter bindPresenter(@NotNull OrderAheadParentPresenter presenter);

    @NotNull
    @Binds
    public abstract OrderAheadParentContract.Router bindRouter(@NotNull OrderAheadParentRouter router);
}

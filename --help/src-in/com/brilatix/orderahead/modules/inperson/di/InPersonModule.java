package com.brilatix.orderahead.modules.inperson.di;

import com.brilatix.orderahead.modules.inperson.contract.InPersonContract;
import com.brilatix.orderahead.modules.inperson.presenter.InPersonPresenter;
import com.brilatix.orderahead.modules.inperson.router.InPersonRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class InPersonModule {

    /**
     * Requests for the contract Presenter are served by constructing InPersonPresenter.
     */
    @Binds
    @NotNull
    public abstract InPersonContract.Presenter bindPresenter(@NotNull InPersonPresenter presenter);

    /**
     * Requests for the contract Router are served by InPersonRouter, built from the bound
     * fragment.
     */
    @Binds
    @NotNull
    public abstract InPersonContract.Router bindRouter(@NotNull InPersonRouter router);
}

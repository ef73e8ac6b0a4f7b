package com.brilatix.modules.amenitydetails.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract;
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter;
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class AmenityDetailsModule {

    /**
     * Fragment scope makes the router a single instance per component rather than one per
     * injection.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract AmenityDetailsContract.Router bindRouter(@NotNull AmenityDetailsRouter router);

    /**
     * Presenter binding for the contract; the fragment itself receives a concrete presenter built
     * in the generated component.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract AmenityDetailsContract.Presenter bindPresenter(@NotNull AmenityDetailsPresenter presenter);


}

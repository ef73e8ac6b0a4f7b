package com.brilatix.modules.amenities.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.amenities.contract.AmenitiesContract;
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter;
import com.brilatix.modules.amenities.router.AmenitiesRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps amenities contract interfaces to their concrete presenter and router classes.
 */
@dagger.Module
public abstract class AmenitiesModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract AmenitiesContract.Presenter bindPresenter(@NotNull AmenitiesPresenter presenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract AmenitiesContract.Router bindRouter(@NotNull AmenitiesRouter router);

}

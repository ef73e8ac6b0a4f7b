package com.brilatix.modules.contentrsvp.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.contentrsvp.contract.ContentRsvpContract;
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the presenter interface to its concrete class.
 */
@dagger.Module
public abstract class ContentRsvpModule {
   /**
    * Fragment scope means one presenter per component instance, not per injection.
    */
   @Binds
   @FragmentScope
   @NotNull
   public abstract ContentRsvpContract.Presenter bindPresenter(@NotNull ContentRsvpPresenter presenter);
}

package com.brilatix.modules.eventrsvp.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.eventrsvp.contract.EventRsvpContract;
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes EventRsvpPresenter under the contract Presenter interface, scoped to the fragment.
 */
@dagger.Module
public abstract class EventRsvpModule {

    @Binds
    @NotNull
    @FragmentScope
    public abstract EventRsvpContract.Presenter bindPresenter(@NotNull final EventRsvpPresenter presenter);
}

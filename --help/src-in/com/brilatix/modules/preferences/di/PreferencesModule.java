package com.brilatix.modules.preferences.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.preferences.contract.PreferencesContract;
import com.brilatix.modules.preferences.presenter.PreferencesPresenter;
import com.brilatix.modules.preferences.router.PreferencesRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the contract interfaces to their concrete presenter and router; both bindings are
 * fragment-scoped.
 */
@dagger.Module
public abstract class PreferencesModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract PreferencesContract.Presenter bindPresenter(@NotNull PreferencesPresenter presenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract PreferencesContract.Router bindRouter(@NotNull PreferencesRouter router);
}

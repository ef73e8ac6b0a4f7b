package com.brilatix.modules.settings.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.settings.contract.SettingsContract;
import com.brilatix.modules.settings.presenter.SettingsPresenter;
import com.brilatix.modules.settings.router.SettingsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds concrete types to the contract interfaces the view and presenter depend on.
 */
@dagger.Module
public abstract class SettingsModule {

    /**
     * Scoped, so within one component every request for the router gets the same object.
     */
    @NotNull
    @FragmentScope
    @Binds
    public abstract SettingsContract.Router bindRouter(@NotNull SettingsRouter router);

    /**
     * Not used by the generated component, which builds the presenter per injection.
     */
    @NotNull
    @FragmentScope
    @Binds
    public abstract SettingsContract.Presenter bindPresenter(@NotNull SettingsPresenter presenter);

}

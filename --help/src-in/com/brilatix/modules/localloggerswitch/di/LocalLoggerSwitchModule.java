package com.brilatix.modules.localloggerswitch.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.localloggerswitch.contract.LocalLoggerSwitchDialogContract;
import com.brilatix.modules.localloggerswitch.presenter.LocalLoggerSwitchDialogPresenter;
import com.brilatix.modules.localloggerswitch.router.LocalLoggerSwitchDialogRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the concrete router and presenter to their contract types.
 */
@dagger.Module
public abstract class LocalLoggerSwitchModule {
    /**
     * Scoped, so every request for the router contract within one component gets the same object.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LocalLoggerSwitchDialogContract.Router bindRouter(@NotNull LocalLoggerSwitchDialogRouter router);

    @FragmentScope
    @Binds
    @NotNull
    public abstract LocalLoggerSwitchDialogContract.Presenter bindPresenter(@NotNull LocalLoggerSwitchDialogPresenter presenter);
}

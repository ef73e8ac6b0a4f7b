package com.brilatix.modules.localloggerinfo.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.localloggerinfo.contract.LocalLoggerInfoContract;
import com.brilatix.modules.localloggerinfo.presenter.LocalLoggerInfoPresenter;
import com.brilatix.modules.localloggerinfo.router.LocalLoggerInfoRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds concrete router and presenter classes to their contract interfaces.
 */
@dagger.Module
public abstract class LocalLoggerInfoModule {
    /**
     * Scoped binding: one router per component instance once requested.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LocalLoggerInfoContract.Router bindRouter(@NotNull LocalLoggerInfoRouter router);

    /**
     * Scoped binding: one presenter per component instance when obtained through the interface.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LocalLoggerInfoContract.Presenter bindPresenter(@NotNull LocalLoggerInfoPresenter presenter);
}

package com.brilatix.modules.locallogger.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.locallogger.contract.LocalLoggerContract;
import com.brilatix.modules.locallogger.presenter.LocalLoggerPresenter;
import com.brilatix.modules.locallogger.router.LocalLoggerRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the contract interfaces to their concrete classes for the local logger screen.
 */
@Module
public abstract class LocalLoggerModule {
    /**
     * FragmentScope makes one presenter per component instance wherever the interface is injected.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LocalLoggerContract.Presenter bindPresenter(@NotNull LocalLoggerPresenter presenter);

    /**
     * FragmentScope makes one router per component instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LocalLoggerContract.Router bindRouter(@NotNull LocalLoggerRouter router);

}

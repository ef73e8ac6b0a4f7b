package com.brilatix.modules.localloggerdetails.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.localloggerdetails.contract.LocalLoggerDetailsContract;
import com.brilatix.modules.localloggerdetails.presenter.LocalLoggerDetailsPresenter;
import com.brilatix.modules.localloggerdetails.router.LocalLoggerDetailsRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the details contract interfaces to their concrete presenter and router.
 */
@Module
public abstract class LocalLoggerDetailsModule {
    /**
     * One presenter per component instance wherever the interface is injected.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LocalLoggerDetailsContract.Presenter bindPresenter(@NotNull LocalLoggerDetailsPresenter presenter);

    /**
     * One router per component instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LocalLoggerDetailsContract.Router bindRouter(@NotNull LocalLoggerDetailsRouter router);
}

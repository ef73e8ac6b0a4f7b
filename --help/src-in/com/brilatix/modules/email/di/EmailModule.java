package com.brilatix.modules.email.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.modules.email.presenter.EmailPresenter;
import com.brilatix.modules.email.router.EmailRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps concrete email types to their contract interfaces.
 */
@dagger.Module
public abstract class EmailModule {
    /**
     * Scoped, so one router is kept for each component instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract EmailContract.Router bindRouter(@NotNull EmailRouter emailRouter);

    /**
     * Scoped binding; the component shown builds EmailPresenter directly instead of through it.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract EmailContract.Presenter bindPresenter(@NotNull EmailPresenter presenter);
}

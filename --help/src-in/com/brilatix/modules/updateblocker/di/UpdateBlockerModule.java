package com.brilatix.modules.updateblocker.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract;
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies UpdateBlockerPresenter wherever the contract's Presenter type is asked for.
 */
@Module
public abstract class UpdateBlockerModule {

    /**
     * Fragment scoped, so one presenter is shared for each component instance wherever this
     * binding is used.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract UpdateBlockerContract.Presenter bindPresenter(@NotNull UpdateBlockerPresenter presenter);
}

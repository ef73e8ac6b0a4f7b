package com.brilatix.modules.viewall.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.viewall.contract.ViewAllModulesContract;
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter;
import com.brilatix.modules.viewall.router.ViewAllModulesRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the contract interfaces to their concrete router and presenter classes within fragment
 * scope.
 */
@Module
public abstract class ViewAllModuleModule {

    /**
     * Scoped, so one router instance is shared per component wherever the Router interface is
     * requested.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract ViewAllModulesContract.Router bindRouter(@NotNull ViewAllModulesRouter router);

    /**
     * Scoped, so every request for the Presenter interface in one component gets the same
     * instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract ViewAllModulesContract.Presenter bindPresenter(@NotNull ViewAllModulesPresenter presenter);

}

package com.brilatix.modules.filters.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.filters.contract.FiltersContract;
import com.brilatix.modules.filters.presenter.FiltersPresenter;
import com.brilatix.modules.filters.router.FiltersRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the filters contract interfaces to their concrete classes.
 */
@dagger.Module
public abstract class FiltersModule {

    /**
     * Fragment scope makes every injection site in one component share the same router.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract FiltersContract.Router bindRouter(@NotNull final FiltersRouter router);

    /**
     * Marked fragment-scoped, yet the generated component creates the presenter directly on each
     * injection.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract FiltersContract.Presenter bindPresenter(@NotNull final FiltersPresenter presenter);
}

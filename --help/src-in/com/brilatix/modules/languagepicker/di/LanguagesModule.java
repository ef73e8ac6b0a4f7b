package com.brilatix.modules.languagepicker.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.languagepicker.contract.LanguagesContract;
import com.brilatix.modules.languagepicker.presenter.LanguagesPresenter;
import com.brilatix.modules.languagepicker.router.LanguagesRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class LanguagesModule {

    /**
     * Scoping the binding makes every router request in one component return the same
     * LanguagesRouter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LanguagesContract.Router bindRouter(@NotNull LanguagesRouter languagesRouter);

    /**
     * The presenter binding is scoped too, so one component is meant to hold a single
     * LanguagesPresenter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LanguagesContract.Presenter bindPresenter(@NotNull LanguagesPresenter languagesPresenter);
}

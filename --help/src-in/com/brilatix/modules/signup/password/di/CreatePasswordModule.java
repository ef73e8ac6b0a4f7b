package com.brilatix.modules.signup.password.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.password.contract.CreatePasswordContract;
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter;
import com.brilatix.modules.signup.password.router.CreatePasswordRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class CreatePasswordModule {

    /**
     * Scoped binding, but the generated component builds a fresh presenter on each inject, so
     * scoping here does not share presenters across calls.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull CreatePasswordContract.Presenter bindPresenter(@NotNull CreatePasswordPresenter presenter);

    /**
     * Scoped, so every request within one component gets the same router bound to the one
     * fragment.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull CreatePasswordContract.Router bindRouter(@NotNull CreatePasswordRouter router);
}

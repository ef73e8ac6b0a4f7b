package com.brilatix.modules.articleview.typed.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract;
import com.brilatix.modules.articleview.typed.presenter.ArticleViewPresenter;
import com.brilatix.modules.articleview.typed.router.ArticleViewRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the contract interfaces to their concrete classes; FragmentScope keeps a single instance of
 * each per component.
 */
@Module
public abstract class ArticleViewModule {
    @FragmentScope
    @Binds
    @NotNull
    public abstract ArticleViewContract.Presenter bindPresenter(@NotNull ArticleViewPresenter articleViewPresenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract ArticleViewContract.Router bindRouter(@NotNull ArticleViewRouter articleViewRouter);
}

package com.brilatix.modules.articleview.universal.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract;
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter;
import com.brilatix.modules.articleview.universal.router.UniversalArticleViewRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class UniversalArticleViewModule {

    /**
     * Fragment scoped, so a presenter resolved through this binding is shared across one
     * component.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract UniversalArticleViewContract.Presenter bindPresenter(@NotNull UniversalArticleViewPresenter presenter);

    /**
     * Fragment scoped, so within one component every consumer gets the same router instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract UniversalArticleViewContract.Router bindRouter(@NotNull UniversalArticleViewRouter router);
}

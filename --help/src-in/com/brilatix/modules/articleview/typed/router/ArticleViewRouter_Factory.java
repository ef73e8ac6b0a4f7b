package com.brilatix.modules.articleview.typed.router;

import com.brilatix.modules.articleview.typed.view.ArticleViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleViewRouter_Factory implements Factory<ArticleViewRouter> {
  public final Provider<ArticleViewFragment> fragmentProvider;

  public ArticleViewRouter_Factory(Provider<ArticleViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArticleViewRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static ArticleViewRouter_Factory create(
      Provider<ArticleViewFragment> fragmentProvider) {
    return new ArticleViewRouter_Factory(fragmentProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold the fragment.
   */
  public static ArticleViewRouter newInstance(ArticleViewFragment fragment) {
    return new ArticleViewRouter(fragment);
  }
}

package com.brilatix.modules.articleview.universal.router;

import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UniversalArticleViewRouter for each get() call, using the fragment the provider
 * supplies at that moment.
 */
@DaggerGenerated
public final class UniversalArticleViewRouter_Factory implements Factory<UniversalArticleViewRouter> {
  public final Provider<UniversalArticleViewFragment> fragmentProvider;

  public UniversalArticleViewRouter_Factory(
      Provider<UniversalArticleViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UniversalArticleViewRouter get() {
    // The provider is asked again on every call, so whatever scoping it applies decides which
    // fragment the router gets.
    return newInstance(fragmentProvider.get());
  }

  public static UniversalArticleViewRouter_Factory create(
      Provider<UniversalArticleViewFragment> fragmentProvider) {
    return new UniversalArticleViewRouter_Factory(fragmentProvider);
  }

  /**
   * Creates the router directly from a fragment, with no provider involved.
   */
  public static UniversalArticleViewRouter newInstance(UniversalArticleViewFragment fragment) {
    return new UniversalArticleViewRouter(fragment);
  }
}

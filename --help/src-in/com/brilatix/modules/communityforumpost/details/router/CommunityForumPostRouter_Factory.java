package com.brilatix.modules.communityforumpost.details.router;

import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the details router. Every get() creates a router bound to the fragment the provider
 * currently yields.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityForumPostRouter_Factory implements Factory<CommunityForumPostRouter> {
  public final Provider<CommunityForumPostFragment> fragmentProvider;

  public CommunityForumPostRouter_Factory(Provider<CommunityForumPostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumPostRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumPostRouter_Factory create(
      Provider<CommunityForumPostFragment> fragmentProvider) {
    return new CommunityForumPostRouter_Factory(fragmentProvider);
  }

  // Builds the router directly, bypassing any caching a component may add.
  public static CommunityForumPostRouter newInstance(CommunityForumPostFragment fragment) {
    return new CommunityForumPostRouter(fragment);
  }
}

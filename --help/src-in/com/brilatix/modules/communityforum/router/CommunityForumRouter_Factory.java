package com.brilatix.modules.communityforum.router;

import com.brilatix.modules.communityforum.view.CommunityForumFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the fragment provider again and wraps the result in a fresh
 * CommunityForumRouter.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommunityForumRouter_Factory implements Factory<CommunityForumRouter> {
  public final Provider<CommunityForumFragment> fragmentProvider;

  public CommunityForumRouter_Factory(Provider<CommunityForumFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumRouter_Factory create(
      Provider<CommunityForumFragment> fragmentProvider) {
    return new CommunityForumRouter_Factory(fragmentProvider);
  }

  // Static entry used when the caller already holds the fragment instance.
  public static CommunityForumRouter newInstance(CommunityForumFragment fragment) {
    return new CommunityForumRouter(fragment);
  }
}

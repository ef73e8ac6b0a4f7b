package com.brilatix.modules.communityforumemail.router;

import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() re-resolves the fragment and builds a new router around it.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommunityForumEmailRouter_Factory implements Factory<CommunityForumEmailRouter> {
  public final Provider<CommunityForumEmailFragment> fragmentProvider;

  public CommunityForumEmailRouter_Factory(
      Provider<CommunityForumEmailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumEmailRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumEmailRouter_Factory create(
      Provider<CommunityForumEmailFragment> fragmentProvider) {
    return new CommunityForumEmailRouter_Factory(fragmentProvider);
  }

  // Static creation path for callers holding the fragment directly, avoiding a provider lookup.
  public static CommunityForumEmailRouter newInstance(CommunityForumEmailFragment fragment) {
    return new CommunityForumEmailRouter(fragment);
  }
}

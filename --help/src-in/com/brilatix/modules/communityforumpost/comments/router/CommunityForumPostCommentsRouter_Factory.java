package com.brilatix.modules.communityforumpost.comments.router;

import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityForumPostCommentsRouter_Factory implements Factory<CommunityForumPostCommentsRouter> {
  public final Provider<CommunityForumPostCommentsFragment> fragmentProvider;

  public CommunityForumPostCommentsRouter_Factory(
      Provider<CommunityForumPostCommentsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static CommunityForumPostCommentsRouter_Factory create(
      Provider<CommunityForumPostCommentsFragment> fragmentProvider) {
    return new CommunityForumPostCommentsRouter_Factory(fragmentProvider);
  }

  public static CommunityForumPostCommentsRouter newInstance(
      CommunityForumPostCommentsFragment fragment) {
    return new CommunityForumPostCommentsRouter(fragment);
  }

  // Each call gives a new router; the component wraps this in DoubleCheck to hold one.
  @Override
  public CommunityForumPostCommentsRouter get() {
    return newInstance(fragmentProvider.get());
  }
}

package com.brilatix.modules.communityforumpost.profile.router;

import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the profile router. Each get() returns a new router unless a caller wraps it, as
 * DoubleCheck does in the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityForumPostProfileRouter_Factory implements Factory<CommunityForumPostProfileRouter> {
  public final Provider<CommunityForumPostProfileFragment> fragmentProvider;

  public CommunityForumPostProfileRouter_Factory(
      Provider<CommunityForumPostProfileFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumPostProfileRouter get() {
    // Reads the fragment at call time, so the router receives whatever fragment the provider
    // currently holds.
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumPostProfileRouter_Factory create(
      Provider<CommunityForumPostProfileFragment> fragmentProvider) {
    return new CommunityForumPostProfileRouter_Factory(fragmentProvider);
  }

  public static CommunityForumPostProfileRouter newInstance(CommunityForumPostProfileFragment fragment) {
    return new CommunityForumPostProfileRouter(fragment);
  }
}

package com.brilatix.modules.communityforumpost.create.router;

import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the router; the component wraps it in DoubleCheck to get one router per component.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CommunityForumCreatePostRouter_Factory implements Factory<CommunityForumCreatePostRouter> {
  public final Provider<CommunityForumCreatePostFragment> fragmentProvider;

  public CommunityForumCreatePostRouter_Factory(Provider<CommunityForumCreatePostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // Each call builds a new router bound to whatever fragment the provider supplies.
  @Override
  public CommunityForumCreatePostRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumCreatePostRouter_Factory create(
          Provider<CommunityForumCreatePostFragment> fragmentProvider) {
    return new CommunityForumCreatePostRouter_Factory(fragmentProvider);
  }

  // The router keeps the fragment it is given, so it lives only as long as that fragment.
  public static CommunityForumCreatePostRouter newInstance(CommunityForumCreatePostFragment fragment) {
    return new CommunityForumCreatePostRouter(fragment);
  }
}

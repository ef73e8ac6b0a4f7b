package com.brilatix.modules.communityforumpost.comments.di;

/**
 * Empty marker type for the component constructor; callers pass null.
 */
public final class DaggerCommunityForumPostCommentsComponent_IA {
}

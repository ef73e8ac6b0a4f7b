package com.brilatix.modules.communityforumpost.comments.di;

/**
 * Empty marker type for the Factory constructor; it is never instantiated.
 */
public final class DaggerCommunityForumPostCommentsComponent$Factory_IA {
}

package com.brilatix.modules.communityforumpost.profile.di;

/**
 * Empty class that declares no members.
 */
public final class DaggerCommunityForumPostProfileComponent$Factory_IA {
}

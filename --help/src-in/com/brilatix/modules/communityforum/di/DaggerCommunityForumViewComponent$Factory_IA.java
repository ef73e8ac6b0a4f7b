package com.brilatix.modules.communityforum.di;

/**
 * Only a constructor parameter type, and it is always passed as null.
 */
public final class DaggerCommunityForumViewComponent$Factory_IA {
}

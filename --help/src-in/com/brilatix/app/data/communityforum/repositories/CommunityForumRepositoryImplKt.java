package com.brilatix.app.data.communityforum.repositories;

/**
 * Holds no members; nothing in it is referenced.
 */
public final class CommunityForumRepositoryImplKt {
}

package com.brilatix.app.data.communityforum.di;

import com.brilatix.services.CommunityForumRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the community forum repository to dependent components.
 */
public interface CommunityForumInjectionsProvider {
    @NotNull
    CommunityForumRepository communityForumRepository();
}

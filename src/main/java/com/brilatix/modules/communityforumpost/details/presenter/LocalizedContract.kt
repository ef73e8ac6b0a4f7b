package com.brilatix.modules.communityforumpost.details.presenter

/**
 * Localization keys the post details screen asks for besides the view's own; each value is the
 * key in snake case, like the other community forum keys.
 */
object LocalizedContract {
    object Key {
        const val COMMUNITY_FORUM_SEEN_BY_QUANTITY_TITLE = "community_forum_seen_by_quantity_title"
        const val COMMUNITY_FORUM_SEEN_BY_TITLE = "community_forum_seen_by_title"
    }
}

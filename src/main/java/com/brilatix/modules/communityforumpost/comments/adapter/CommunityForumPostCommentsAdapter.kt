/*
 * Shows a forum post's replies in a RecyclerView list that updates by diffing. The ListAdapter
 * compares each submitted list with the old one using REPLY_DIFF. onCreateViewHolder inflates a
 * row and passes the font provider and the avatar flag to the holder. onBindViewHolder lets the
 * holder draw the reply and sends avatar and delete taps to the two callbacks the caller supplies.
 */
package com.brilatix.modules.communityforumpost.comments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.Sydalio
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityReplyBinding
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity

/**
 * ownUserUuid decides which rows show a delete control, and showAvatarImages is passed to every
 * holder.
 */
class CommunityForumPostCommentsAdapter(private val onProfileClick: (CommunityForumPostSenderInfoEntity, View) -> Unit,
                                        private val onDeleteClick: (CommunityForumPostReplyEntity) -> Unit,
                                        private val ownUserUuid: String?,
                                        private val localizedStrings: Map<String, String?>?,
                                        private val fontsProvider: FontsProvider,
                                        private val showAvatarImages: Boolean) :
    ListAdapter<CommunityForumPostReplyEntity, CommunityPostReplyViewHolder>(REPLY_DIFF) {

    override fun onBindViewHolder(holder: CommunityPostReplyViewHolder, position: Int) {
        // Reads the item at the position being bound, so the bound reply matches the adapter's data.
        val item = getItem(position)
        holder.bindView(item, ownUserUuid)
        // The listener is set again on each bind, so a recycled row drops the handler from its
        // previous reply.
        holder.binding.image.setOnClickListener {
            // Reads the position at tap time, because the row may have moved since binding; taps
            // on a row with no position, or on a reply without senderInfo, do nothing.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            getItem(currentPosition).senderInfo?.let { senderInfo -> onProfileClick(senderInfo, holder.binding.image) }
        }
        holder.binding.deleteReply?.let {
            // The label comes from the localized map, and it is null when the map or its key is
            // missing.
            Sydalio.setText(it, localizedStrings?.get("community_forum_Community_forum_delete"))
        }
        // Resolves the reply at the row's current layout slot instead of capturing item, so a
        // reused row deletes the reply it now shows.
        holder.binding.deleteReply.setOnClickListener { onDeleteClick(getItem(holder.layoutPosition)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityPostReplyViewHolder {
        val binding =
            ItemCommunityReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityPostReplyViewHolder(binding, fontsProvider, showAvatarImages)
    }

    companion object {
        /**
         * Replies with the same uuid count as the same item. Their contents match when body,
         * sender uuid, postId and updatedAt are equal, so a change only in other fields, such as
         * sender names or avatarUrl, does not rebind the row.
         */
        val REPLY_DIFF = object : DiffUtil.ItemCallback<CommunityForumPostReplyEntity>() {
            override fun areItemsTheSame(oldItem: CommunityForumPostReplyEntity, newItem: CommunityForumPostReplyEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: CommunityForumPostReplyEntity, newItem: CommunityForumPostReplyEntity): Boolean {
                return oldItem.body == newItem.body
                        && oldItem.senderInfo?.uuid == newItem.senderInfo?.uuid
                        && oldItem.postId == newItem.postId
                        && oldItem.updatedAt == newItem.updatedAt
            }
        }
    }

}

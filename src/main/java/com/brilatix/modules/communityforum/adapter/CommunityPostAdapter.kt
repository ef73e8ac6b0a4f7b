/*
 * Lists forum posts through CommunityPostViewHolder and forwards taps to onClick with the tapped
 * post and the row's root view. The diff decides which rows rebind, and showAvatarImages is passed
 * unchanged to every holder this adapter creates.
 */
package com.brilatix.modules.communityforum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity

class CommunityPostAdapter(
    private val onClick: (CommunityForumPostEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val showAvatarImages: Boolean = true
) : BaseAdapter<CommunityForumPostEntity>(POST_DIFF) {

    companion object {
        private val POST_DIFF = object : DiffUtil.ItemCallback<CommunityForumPostEntity>() {
            // Only the body, the sender uuid and the category uuid are compared, so an item that
            // differs only in subject, date or avatar URL counts as unchanged and is not rebound.
            override fun areContentsTheSame(
                oldItem: CommunityForumPostEntity,
                newItem: CommunityForumPostEntity
            ): Boolean =
                oldItem.body == newItem.body
                    && oldItem.senderInfo?.uuid == newItem.senderInfo?.uuid
                    && oldItem.category?.uuid == newItem.category?.uuid

            // A post's identity is its uuid alone.
            override fun areItemsTheSame(
                oldItem: CommunityForumPostEntity,
                newItem: CommunityForumPostEntity
            ): Boolean = oldItem.uuid == newItem.uuid
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumPostEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A fresh listener replaces the previous one on every bind of a recycled row.
        holder.itemView.setOnClickListener(
            View.OnClickListener {
                // Reads the holder's current position at click time, so an insert or removal
                // without a rebind still reaches the tapped item.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // The cast holds because onCreateViewHolder only makes CommunityPostViewHolder
                    // instances.
                    onClick.invoke(getItem(currentPosition), (holder as CommunityPostViewHolder).binding.root)
                }
            }
        )
    }

    /**
     * Each holder gets the same fonts, colors and avatar flag, so the avatar layout stays fixed
     * for the adapter's lifetime.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunityPostViewHolder =
        CommunityPostViewHolder(
            ItemCommunityPostBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider,
            showAvatarImages
        )
}

/*
 * Fills one reply row: the sender's name and company, the body with a date prefix, a delete
 * control and an optional avatar. Bind with bindView every time the row gets a new reply. Besides
 * the text, it shows the delete control only for the user's own replies. It also moves the content
 * block depending on whether avatars are shown and gives all text views the body font.
 */
package com.brilatix.modules.communityforumpost.comments.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemCommunityReplyBinding
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import java.text.SimpleDateFormat
import java.util.Locale

class CommunityPostReplyViewHolder(val binding: ItemCommunityReplyBinding, private val fontsProvider: FontsProvider, private val showAvatarImages: Boolean) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(item: CommunityForumPostReplyEntity, ownUserUuid: String?) {
        // createdAt is parsed as an ISO UTC timestamp. When parsing fails, the body is shown as
        // plain text with no date.
        val formatter = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
        val date = item.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // The title is the first name plus the last name's first letter; for example, a last name
        // "Xyz" gives "X", and a null last name gives "".
        Sydalio.setText(binding.title, Sydalio.getStringNoDefaultValue(itemView.context, R.string.community_post_name, item.senderInfo?.firstName,
            Sydalio.getStringNoDefaultValue(itemView.context, R.string.community_post_short_lastname,
                item.senderInfo?.lastName?.take(1) ?: "")))
        Sydalio.setText(binding.companyTitle, item.senderInfo?.companyName)
        // The body is HTML-encoded before it goes into the HTML template, so "a<b" becomes
        // "a&lt;b" and a reply's own markup shows as text.
        Sydalio.setText(binding.body, if (date != null) HtmlCompat.fromHtml(
            Sydalio.getStringNoDefaultValue(itemView.context, R.string.community_reply_body, formatter.format(date), item.body?.let { TextUtils.htmlEncode(it) }),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ) else item.body)

        // The comparison uses Kotlin equality, so the control also shows when both uuids are null.
        binding.deleteReply?.setVisible(ownUserUuid == item.senderUuid)
        bindAvatar(showAvatarImages, item)

        // Anchor the reply content next to the avatar when it is shown, otherwise to the parent start
        binding.replyContentLayout?.layoutParams = (binding.replyContentLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // With avatars, the content starts at the image's end and aligns with its top, and
            // startToStart is -1 (ConstraintLayout UNSET). Without avatars, startToEnd is unset
            // and start and top attach to the parent (0).
            startToEnd = getIfOrElse(showAvatarImages, binding.image.id, -1)
            topToTop = getIfOrElse(showAvatarImages, binding.image.id, 0)
            startToStart = getIfOrElse(showAvatarImages, -1, 0)
            marginStart = getIfOrElse(showAvatarImages, binding.replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_margin), binding.replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin))
            topMargin = getIfOrElse(showAvatarImages, binding.replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin), binding.replyContentLayout.resources.getDimensionPixelSize(R.dimen.community_post_create_reply_avatar_margin))
        }

        applyToViews(fontsProvider.bodyFont,
            binding.title,
            binding.companyTitle,
            binding.body,
            binding.deleteReply)
    }

    private fun bindAvatar(showAvatarImages: Boolean, item: CommunityForumPostReplyEntity) {
        // The transition name is unique to each reply uuid, so the image view passed to
        // onProfileClick can act as a shared-element transition target.
        binding.image.transitionName = String.format("transition_community_post_image_%s", item.uuid)
        binding.image.setVisible(showAvatarImages)
        // When avatars are hidden, nothing is loaded. A missing senderInfo or avatarUrl falls back
        // to the placeholder drawable.
        if (showAvatarImages) {
            item.senderInfo?.avatarUrl?.let { avatarUrl ->
                val url = "https://media.example/%s".format(avatarUrl)
                binding.image.loadImage(url, placeholderRes = R.drawable.loading_image_progress_medium)
            } ?: binding.image.setImageResource(R.drawable.ic_user_avatar_placeholder)
        }
    }
}

/*
 * Fills one post row with the subject, the body and the creation time rewritten as a long,
 * locale-dependent date line, plus an avatar image that showAvatarImages turns on or off. The same
 * flag re-anchors the content block in the ConstraintLayout. Because holders are recycled, every
 * bind sets the constraints and margins again for either case.
 */
package com.brilatix.modules.communityforum.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemCommunityPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import java.text.SimpleDateFormat
import java.util.Locale

class CommunityPostViewHolder(
    val binding: ItemCommunityPostBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val showAvatarImages: Boolean
    ) : BaseViewHolder<CommunityForumPostEntity>(binding.root) {

    override fun bindView(item: CommunityForumPostEntity) {
        // The output is the weekday name, month name, two-digit day and four-digit year in the
        // device locale, and a new formatter is built on each bind.
        val dateTimeFormatted = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault())
        val date = item.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        Sydalio.setText(binding.title, item.subject)
        Sydalio.setText(binding.body, item.body)
        Sydalio.setText(binding.subtitle, dateTimeFormatted.format(date))

        binding.image.apply {
            // The name is unique per post uuid, so a shared-element transition can find this
            // post's image.
            transitionName = String.format(
                "transition_community_post_image_%s",
                item.uuid
            )
            setVisible(showAvatarImages)
        }

        // Without the avatar the content is anchored to the parent instead of the image
        binding.contentLayout?.layoutParams = (binding.contentLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // In ConstraintLayout.LayoutParams, 0 is PARENT_ID and -1 is UNSET. With avatars, the
            // content starts at the image's end, matches the image's top and bottom and ends at
            // the parent. Without avatars, it is tied to the parent on all four sides.
            startToEnd = showAvatarImages.getIfOrElse(binding.image.id, -1)
            bottomToBottom = showAvatarImages.getIfOrElse(binding.image.id, 0)
            topToTop = showAvatarImages.getIfOrElse(binding.image.id, 0)
            endToEnd = showAvatarImages.getIfOrElse(0, 0)
            startToStart = showAvatarImages.getIfOrElse(-1, 0)

            // The margins swap with the flag: with avatars, the double margin sits on the start
            // side next to the image; without them, it moves to the top and bottom.
            topMargin = showAvatarImages.getIfOrElse(
                binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin),
                binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_double_margin)
            )
            bottomMargin = showAvatarImages.getIfOrElse(
                binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin),
                binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_double_margin)
            )
            marginStart = showAvatarImages.getIfOrElse(
                binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_double_margin),
                binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin)
            )
        }

        if (showAvatarImages) {
            // A post with no sender info or no avatar URL shows the placeholder icon; otherwise
            // the avatar path is appended to a fixed media host.
            item.senderInfo?.avatarUrl?.let { url ->
                binding.image.loadImage(
                    String.format("https://media.example/%s", url),
                    placeholderRes = R.drawable.loading_image_progress_medium,
                    centerCrop = false
                )
            } ?: run {
                binding.image.setImageResource(R.drawable.ic_user_avatar_placeholder)
            }
        }

        fontsProvider.bodyFont.applyToViews(binding.title, binding.body, binding.subtitle)

        // Only the title takes the configured text color, while the body and subtitle keep the
        // colors from the layout.
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }
}
